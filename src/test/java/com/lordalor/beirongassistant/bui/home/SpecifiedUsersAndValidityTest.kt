/*
 * Robolectric tests for how the add-user and validity screens feed CompanyAmendPriceActivity.
 * amendScreen opens that screen for enterprise "24" and waits until its config has replaced the
 * layout's validity text. Users added through AddUserDialog are saved comma-joined under
 * "addPhone", and the price screen then shows them as added. A whole number of days saved on
 * IndateSettingActivity is shown with the 天 suffix. Deleting a saved phone and adding another
 * keeps the deletion. A non-whole validity such as 2.5 is refused and leaves the screen open.
 */
package com.lordalor.beirongassistant.bui.home

import android.view.View
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.dialog.AddUserDialog
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpecifiedUsersAndValidityTest {
    private val app = StandIn.app()

    private fun amendScreen(): CompanyAmendPriceActivity {
        val screen = BHome.open(CompanyAmendPriceActivity::class.java) { putExtra("enterpriseID", "24") }
        StandIn.waitFor { screen.binding.tvValidTime.text.toString() != "有效时间" } // the layout's own text until the config comes
        return screen
    }

    @Test
    fun theAddedUsersAndTheValidityReachThePriceScreen() {
        BUsers.create(app)
        val amend = amendScreen()

        // The price screen stays alive while the add-user screen opens on top, so its update can
        // be read below.
        val users = BHome.open(AddUserActivity::class.java)
        users.binding.addBtn.performClick()
        StandIn.waitFor { users.supportFragmentManager.fragments.any { it is AddUserDialog && it.view != null } }
        val dialog = users.supportFragmentManager.fragments.filterIsInstance<AddUserDialog>().single().requireView()
        // moneyEdit is the field the phone number is typed into.
        dialog.findViewById<android.widget.EditText>(R.id.moneyEdit).setText("13912345678")
        dialog.findViewById<android.view.View>(R.id.addBtn).performClick()
        users.binding.title.tvRight.performClick() // 保存
        StandIn.waitFor { amend.binding.tvAssignUser.text.toString() == "已添加" }
        // Saved phones are stored as one comma-joined string under "addPhone".
        assertEquals("13912345678", SpUtils.getString(app, "addPhone", ""))
        assertEquals("已添加", amend.binding.tvAssignUser.text.toString())
        // Saving also finishes the add-user screen.
        assertTrue(users.isFinishing)

        // The validDays extra supplies the starting value of 7.
        val validity = BHome.open(IndateSettingActivity::class.java) { putExtra("validDays", "7") }
        validity.binding.editText.setText("15")
        validity.binding.title.tvRight.performClick()
        StandIn.waitFor { amend.binding.tvValidTime.text.toString() == "15天" }
        assertEquals("15天", amend.binding.tvValidTime.text.toString())
    }

    @Test
    fun aDeletedUserStaysDeletedWhenAnotherIsAdded() {
        SpUtils.putString(app, "addPhone", "13800000001,13800000002") // saved on an earlier visit
        val users = BHome.open(AddUserActivity::class.java)
        val list = users.binding.recyclerList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        // Measuring and laying out the list by hand binds row 0 without waiting for a frame.
        list.layout(0, 0, 1080, list.measuredHeight)
        // This deletes the first saved phone.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delBtn).performClick()

        users.binding.addBtn.performClick()
        StandIn.waitFor { users.supportFragmentManager.fragments.any { it is AddUserDialog && it.view != null } }
        val dialog = users.supportFragmentManager.fragments.filterIsInstance<AddUserDialog>().single().requireView()
        dialog.findViewById<android.widget.EditText>(R.id.moneyEdit).setText("13912345678")
        dialog.findViewById<View>(R.id.addBtn).performClick()
        users.binding.title.tvRight.performClick() // 保存
        // The first saved phone is gone, the new phone comes first, and the remaining saved phone
        // follows it.
        assertEquals("13912345678,13800000002", SpUtils.getString(app, "addPhone", ""))
    }

    @Test
    fun aValidityMustBeAWholeNumberOfDays() {
        BUsers.create(app)
        val amend = amendScreen()
        val validity = BHome.open(IndateSettingActivity::class.java) { putExtra("validDays", "7") }
        validity.binding.editText.setText("2.5")
        validity.binding.title.tvRight.performClick()
        // 2.5 is refused: the screen stays open and the price screen does not show it.
        assertTrue(!validity.isFinishing)
        assertTrue(amend.binding.tvValidTime.text.toString() != "2.5天")
    }
}
