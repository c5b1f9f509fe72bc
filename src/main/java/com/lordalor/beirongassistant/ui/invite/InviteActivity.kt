/*
 * Shows invite poster templates in a banner and turns the selected one into a shareable image with
 * the user's invite link. initView fetches the user profile and, only on code 200, requests the
 * invite model; the inviteModel observer in initData fills imgList, builds codeUrl and attaches
 * one of two adapters. Each button stores a target in type and asks inviteViewModel for the
 * current page's bitmap. The img observer then calls createShareImg, which draws the poster and
 * branches on type to share or save. userType picks the template list, adapter, title and poster
 * view, so it must be set before the invite model arrives.
 */
package com.lordalor.beirongassistant.ui.invite

import android.graphics.Bitmap
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivityInviteBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.utils.AliShareUtils
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.PhoneUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.WxShareUtils
import com.lordalor.beirongassistant.utils.cmaerandgallery.ExplainDialog
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper
import com.lordalor.beirongassistant.utils.saveImageToGallery
import com.lordalor.beirongassistant.view.ShareInviteView
import com.lordalor.beirongassistant.view.ShareRegistView

class InviteActivity : BaseActivity<ActivityInviteBinding>() {
    private lateinit var inviteAdapter: InviteAdapter
    private lateinit var inviteRegisterAdapter: InviteRegisterAdapter
    private var phone: String? = null
    /**
     * A value of 1 selects the user photo list, InviteRegisterAdapter and ShareRegistView; any
     * other value, null included, selects the company variants.
     */
    private var userType: Int? = null
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * The link placed on the poster: built locally from URL.inviteUrl, then replaced by the
     * server's inviteUrl when that is non-empty.
     */
    private var codeUrl: String = ""

    private val nameList = mutableListOf<String>()
    val imgList = mutableListOf<String>()

    /**
     * Carries the chosen target across the async image fetch: 0 and 1 are the two WeChat modes, 2
     * saves to the gallery and 3 uses AliShareUtils; -1 matches no branch.
     */
    private var type = -1

    val inviteViewModel: InviteViewModel by viewModels()

    private var userid: String = ""

    override fun initBinding(): ActivityInviteBinding  = ActivityInviteBinding.inflate(layoutInflater)

    override fun initView() {
        setLoadingDia(this)
        userid = SpUtils.getString(this, "userId", "")
        // The invite request starts only inside this success callback, so phone and userType are
        // filled before the inviteModel observer reads them; a non-200 code stops here with no
        // loading shown.
        userInfoViewModel.getUserInfo({
            if (it.code != 200) {
                return@getUserInfo
            }
            phone = it.data.userMobile
            userType = it.data.userType
            showLoading()
            inviteViewModel.getInviteModel { throwable ->
                dismissLoading()
                LogUtils.e("getInviteModel", throwable.message ?: "")
            }
        }, {
            LogUtils.e("getUserInfo", it.message ?: "")
        })
    }

    override fun initData() {
        inviteViewModel.inviteModel.observe(this, Observer {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                nameList.clear()
                imgList.clear()
                // Both lists are cleared first, so a repeated emission replaces the templates
                // rather than appending.
                if (userType != 1) {
                    nameList.addAll(it.data.companyPhotoList)
                } else {
                    nameList.addAll(it.data.userPhotoList)
                }
                // Each stored name gets the image host prefixed, e.g. names [a.png, b.png] give
                // two full URLs in banner page order.
                for (i in 0 until nameList.size) {
                    imgList.add("${URL.imageUrl}${nameList[i]}")
                }
                // phone!! depends on getUserInfo having run first; a null userMobile from the
                // server would throw here.
                codeUrl = "${URL.inviteUrl}name=${
                    PhoneUtil.maskMobile(phone!!)
                }&userId=${userid}"
                if (!it.data.inviteUrl.isNullOrEmpty() && it.data.inviteUrl != null) {
                    codeUrl = it.data.inviteUrl
                }
                // Both adapters are rebuilt on every emission, even though only one is attached
                // below.
                inviteRegisterAdapter = InviteRegisterAdapter(imgList, codeUrl, this)
                inviteAdapter = InviteAdapter(imgList, codeUrl, this)
                binding.banner.addBannerLifecycleObserver(this).setIndicator(binding.indicator, false)
                    .setBannerGalleryEffect(52, 24)
                if (userType != 1) {
                    binding.banner.adapter = inviteAdapter
                    binding.clTitle.tvTitle.text = "邀请推广方"
                } else {
                    binding.banner.adapter = inviteRegisterAdapter
                    binding.clTitle.tvTitle.text = "邀请注册 笔笔分润"
                }
                inviteAdapter.notifyDataSetChanged()
                inviteRegisterAdapter.notifyDataSetChanged()
            } else {
                showToast(this, it.msg)
            }
        })

        // Delivers the bitmap for the page that was current when the button was tapped; a null
        // result only shows a toast.
        inviteViewModel.img.observe(this, Observer {
            dismissLoading()
            if (it == null) {
                showToast("图片加载失败，请稍后重试")
                return@Observer
            }
            createShareImg(it)
        })
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener { finish() }
        binding.llWechat.setOnClickListener {
            recordClick(400023, null)
            // Stops a tap before the banner has data, which would otherwise index into an empty
            // imgList.
            if (!isImgReady()) return@setOnClickListener
            type = 0
            showLoading()
            // The banner's real position (its looping pager's item less the extra first page) indexes
            // imgList, so imgList must already have been filled by a successful inviteModel response.
            inviteViewModel.getImg(imgList[binding.banner.adapter.getRealPosition(binding.banner.currentItem)])
        }
        binding.llFriend.setOnClickListener {
            recordClick(400024, null)
            if (!isImgReady()) return@setOnClickListener
            type = 1
            showLoading()
            inviteViewModel.getImg(imgList[binding.banner.adapter.getRealPosition(binding.banner.currentItem)])
        }
        binding.llSave.setOnClickListener {
            recordClick(400025, null)
            if (!isImgReady()) return@setOnClickListener
            type = 2
            // Saving to the gallery needs storage permission; without it the explanation dialog
            // requests it, and permissionCallback2 resumes the same fetch.
            if (AppPermissionHelper.isShareStorageHeavyGranted(this)) {
                showLoading()
                inviteViewModel.getImg(imgList[binding.banner.adapter.getRealPosition(binding.banner.currentItem)])
            } else {
                ExplainDialog(this, 4) {
                    AppPermissionHelper.requestShareStorageHeavy(this, permissionCallback2)
                }.show(this)
            }
        }
        //支付宝
        Click.viewClick(binding.tvZfb).subscribe {
            if (!isImgReady()) return@subscribe
            type = 3
            if (AppPermissionHelper.isShareStorageHeavyGranted(this)) {
                showLoading()
                inviteViewModel.getImg(imgList[binding.banner.adapter.getRealPosition(binding.banner.currentItem)])
            } else {
                ExplainDialog(this, 4) {
                    AppPermissionHelper.requestShareStorageHeavy(this, permissionCallback2)
                }.show(this)
            }
        }
    }

    /**
     * Ready only after the inviteModel observer has attached an adapter and filled imgList.
     */
    private fun isImgReady(): Boolean = binding.banner.adapter != null && imgList.isNotEmpty()

    private fun createShareImg(back: Bitmap) {
        dismissLoading()
        // The poster view follows the same userType rule as the banner adapter, so the composed
        // image matches the shown template.
        val image = if (userType != 1) {
            ShareInviteView(this).apply {
                setInfo(back, codeUrl)
            }.createImage()
        } else {
            ShareRegistView(this).apply {
                setInfo(back, codeUrl)
            }.createImage()
        }
        when (type) {
            0 -> {
                WxShareUtils.shareImg(this, Content.WXAPPID, image, false, 0)
            }

            1 -> WxShareUtils.shareImg(this, Content.WXAPPID, image, false, 1)
            // The toast appears only when saveBitmap reports success.
            2 -> if (saveImageToGallery().saveBitmap(this, image)) {
                showToast("已保存到相册")
            }
            3 -> AliShareUtils.shareImgByImageData(this, image)
        }
    }

    private val permissionCallback2 = object : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            // The image is fetched only if every requested permission is granted, for whichever
            // page is current when the grant arrives; type was already set by the tap.
            if (allGranted) {
                showLoading()
                inviteViewModel.getImg(imgList[binding.banner.adapter.getRealPosition(binding.banner.currentItem)])
            }
        }

        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            super.onDenied(permissions, doNotAskAgain)
            // A plain denial shows nothing; only a permanent denial points the user to system
            // settings.
            if (doNotAskAgain) {
                showToast("请前往设置中授予APP相关权限")
            }
        }
    }
}
