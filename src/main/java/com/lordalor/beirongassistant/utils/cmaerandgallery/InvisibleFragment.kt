/*
 * A hidden fragment that runs permission requests, camera capture, album picking and contact
 * picking for its host, and hands each result to a callback. All launchers are registered as
 * property initializers, so registration happens while the fragment is being constructed, which
 * the activity-result library requires. Because each result lambda is fixed at registration, the
 * public methods store the caller's callback in a field just before launching, and a later call
 * overwrites it. Taking a photo chains two steps: a camera permission request, then the camera
 * launch only if nothing was denied.
 */
package com.lordalor.beirongassistant.utils.cmaerandgallery

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils

/**
 * 权限申请,拍照，选相册
 */
class InvisibleFragment : Fragment() {

    /**
     * Set by reqPermission and called with the denied permissions once the permission dialog
     * returns.
     */
    private var permissionDeniedResult: ((List<String>) -> Unit)? = null
    /**
     * Shared by the camera and album launchers, so whichever launch ran last decides who receives
     * the Uri.
     */
    private var uriCallBack: ((Uri?) -> Unit)? = null
    private var uriContactCallBack: ((Uri?, Boolean) -> Unit)? = null
    private var showDeniedGuide = true

    /**
     * 注册权限回调
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            val deniedList = map.filter { !it.value }.keys.toList()
            //需要显示提示的权限list
            val tipPremission = deniedList.filter {
                //是否应该显示权限请求，
                //false：用户选择了拒绝并勾选了“不再提醒”选项。第一次权限申请为false。
                !shouldShowRequestPermissionRationale(it)
            }

            // Example: with CAMERA and READ_PHONE_STATE denied and only CAMERA still asking for a
            // rationale, the lists hold 2 and 1 entries, so the toast is shown; only when every
            // denied permission needs no rationale does the settings branch run.
            if (showDeniedGuide) {
                if (deniedList.size > tipPremission.size) {
                    ToastUtils.showShort(getFormatPermission(deniedList))
                } else if (tipPremission.isNotEmpty()) {
                    showSettingDialog()
                }
            }

            // Runs whether or not the guide was shown; an empty list means every requested
            // permission was granted.
            this.permissionDeniedResult?.invoke(deniedList)
        }

    private fun showSettingDialog(){
    }

    private fun forwardToSettings() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme with this app's name points the details screen at this app.
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        requireContext().startActivity(intent)
    }



    /**
     * 拍摄照片回调
     */
    private val takePhotoLauncher = registerForActivityResult(TakePhotoContract()) { uri ->
        uriCallBack?.invoke(uri)
    }

    /**
     * 注册相册回调
     */
    private val selectAlbumLauncher = registerForActivityResult(SelectAlbumContract()) { uri ->
        uriCallBack?.invoke(uri)
    }

    /**
     * 注册通讯录回调
     */
    private val selectContactLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // The false flag marks a normal return, as opposed to the launch failure reported with
        // true; a cancelled pick yields a null Uri.
        uriContactCallBack?.invoke(it.data?.data,false)
    }



    /**
     * Callback and flag are stored before launching because the registered lambda reads them from
     * these fields.
     */
    fun reqPermission(permissions: Array<String>, showDeniedGuide:Boolean = true, deniedResultCallBack: ((List<String>) -> Unit)?) {
        this.permissionDeniedResult = deniedResultCallBack
        this.showDeniedGuide = showDeniedGuide
        permissionLauncher.launch(permissions)
    }

    fun takePhoto(uriCallBack: ((Uri?) -> Unit)?) {
        reqPermission(PermissionType.permissionTakePhoto) {
            if (it.isEmpty()) {
                // The callback is only stored once the camera permission is granted; on denial the
                // caller gets null straight away and the camera never opens.
                this.uriCallBack = uriCallBack
                takePhotoLauncher.launch(null)
            }else{
                uriCallBack?.invoke(null)
            }
        }
    }

    fun selectAlbum(uriCallBack: ((Uri?) -> Unit)?) {
        // No permission is requested here, unlike takePhoto.
        this.uriCallBack = uriCallBack
        selectAlbumLauncher.launch(null)
    }

    fun selectContact(uriCallBack: ((Uri?, Boolean) -> Unit)?) {
        uriContactCallBack = uriCallBack
        try {
            // Picks from phone number entries; if launching throws, for example when no activity
            // handles the intent, the caller receives null with true.
            selectContactLauncher.launch(Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
        } catch (e: Exception) {
            uriCallBack?.invoke(null, true)
        }
    }

    /**
     * 描述：拼装没有申请成功的权限
     */
    private fun getFormatPermission(deniedList: List<String>?): String{
        // Only four permissions map to a label, each on its own line; any other permission adds
        // nothing, so an unmatched or null list gives no text.
        val permissionStr = StringBuffer()
        deniedList?.forEach {
            when(it) {
                Manifest.permission.CAMERA -> permissionStr.append("\nCamera")
                Manifest.permission.ACCESS_COARSE_LOCATION -> permissionStr.append("\nLocation")
                Manifest.permission.READ_PHONE_STATE -> permissionStr.append("\nPhone")
                Manifest.permission.BLUETOOTH_CONNECT -> permissionStr.append("\nBlueTooth")
            }
        }
        return permissionStr.toString()
    }
}
