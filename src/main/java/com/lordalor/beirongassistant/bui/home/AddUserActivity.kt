/*
 * Lets the user edit a list of phone numbers, kept in shared preferences under "addPhone" as one
 * comma-separated string and shown in a two-column grid through AddUserAdapter. initData loads the
 * saved string into the adapter. The add dialog puts a new number at the front, and each item's
 * delete button removes it. Saving writes the adapter's current items back, closes the screen and
 * posts an AddUserEvent.
 */
package com.lordalor.beirongassistant.bui.home

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.dialog.AddUserDialog
import com.lordalor.beirongassistant.bui.home.event.AddUserEvent
import com.lordalor.beirongassistant.databinding.ActivityAddUserBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.EventBus

class AddUserActivity : BaseActivity<ActivityAddUserBinding>() {
    override fun initBinding() = ActivityAddUserBinding.inflate(layoutInflater)
    private val adapter = AddUserAdapter()
    private var phoneList = ArrayList<String>()
    override fun initView() {
        binding.title.tvTitle.text = "添加指定查询用户"
        binding.recyclerList.layoutManager =
            GridLayoutManager(this@AddUserActivity, 2)
        binding.recyclerList.adapter = adapter
        binding.title.tvRight.text = "保存"
        binding.title.tvRight.visibility = View.VISIBLE
        binding.title.tvRight.setTextColor(Color.parseColor("#498AFE"))

    }

    override fun initData() {
        // Saved phones are stored as one comma-separated string
        val string = SpUtils.getString(this@AddUserActivity, "addPhone", "")!!
        // A blank string is skipped because splitting "" yields one empty entry, which would show
        // as an empty row.
        if (!string.isBlank()) {
            val split = string.split(",")
            adapter.submitList(split)
            adapter.items.forEach {
                phoneList.add(it)
            }
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.title.ivBack).subscribe {
            this@AddUserActivity.finish()
        }

        Click.viewClick(binding.addBtn).subscribe {
            AddUserDialog {
                // The new list is copied from the adapter's current items, so earlier deletions
                // carry over; with items [a, b] and new number c, the list becomes [c, a, b].
                phoneList = ArrayList(adapter.items)
                phoneList.add(0, it)
                LogUtils.e("-----------" + Gson().toJson(phoneList))
                adapter.submitList(phoneList)
                adapter.notifyDataSetChanged()
            }.show(this@AddUserActivity)
        }
        adapter.addOnItemChildClickListener(R.id.delBtn) { _, _, position ->
            adapter.removeAt(position)
        }
        Click.viewClick(binding.title.tvRight).subscribe {
            // An empty list joins to "", which initData then treats as nothing saved, so saving
            // with no items clears the stored list.
            val phone = adapter.items.joinToString(",")
            LogUtils.e("phone-----------" + Gson().toJson(phone))
            SpUtils.putString(this@AddUserActivity, "addPhone", phone)
            // The toast appears only for a non-empty list, but the empty string is still written
            // above.
            if (adapter.items.isNotEmpty()) {
                showToast("添加成功")
            }
            finish()
            // The event is posted after finish(), so other screens can react to the updated list.
            EventBus.getDefault().post(AddUserEvent())
        }

    }

}
