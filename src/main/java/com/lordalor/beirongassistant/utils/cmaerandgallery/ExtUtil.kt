/*
 * Holds shared helpers: Gson decoding that yields null or an empty list instead of throwing, a
 * debounced click listener, visibility toggles, and entry points for permissions, camera, album
 * and contacts. Each entry point fetches or creates one tagged InvisibleFragment on the activity's
 * supportFragmentManager or the fragment's childFragmentManager and forwards the request to it.
 * The nullable callbacks are wrapped so they are invoked only when non-null. The debounce keeps a
 * single top-level timestamp shared by every view.
 */
package com.lordalor.beirongassistant.utils.cmaerandgallery

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private const val FRAGMENT_TAG = "InvisibleFragment"

/** 解析json串为对象，失败或为空时返回null */
inline fun <reified T> decodeT(strJson: String): T? = try {
    if (!TextUtils.isEmpty(strJson)) {
        val gson = Gson()
        // The anonymous TypeToken subclass with reified T keeps generic arguments, so
        // decodeT<Map<String, Int>> still yields Int values.
        gson.fromJson<T>(strJson, object : TypeToken<T>() {}.type)
    } else null
} catch (e: Throwable) {
    null
}

/**
 * Like decodeT, but empty input or any thrown error gives an empty ArrayList rather than null.
 */
inline fun <reified T> decodeList(strJson: String): List<T> = try {
    if (!TextUtils.isEmpty(strJson)) {
        val gson = Gson()
        gson.fromJson<List<T>>(strJson, object : TypeToken<List<T>>() {}.type)
    } else arrayListOf()
} catch (e: Throwable) {
    arrayListOf()
}

const val delayTime = 1000L
/**
 * One global timestamp, so a tap on any view using repeatClick also throttles taps on every other
 * such view.
 */
var lastClickTime = 0L

fun View.repeatClick(action: (View) -> Unit) =
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // The first tap always fires because lastClickTime starts at 0; taps at 1000 and 1500 ms
        // differ by 500, so the second is skipped.
        if (currentTime - lastClickTime > delayTime) {
            action(it)
        }
        // This is updated even for skipped taps, so taps every 600 ms keep restarting the window
        // and only the first fires.
        lastClickTime = currentTime
    }


/** view 显示隐藏*/
fun View.gone(isGone: Boolean = true) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}
/**
 * Unlike gone, which uses GONE and frees layout space, visible(false) uses INVISIBLE and keeps the
 * view's space.
 */
fun View.visible(isVisible: Boolean = true) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/** 获取或新建透明fragment，用于申请权限、拍照、选择相册和联系人 */
private fun FragmentManager.getInvisibleFragment(): InvisibleFragment {
    // The tag lookup means repeated calls on one manager reuse a single fragment; the cast throws
    // if another fragment holds this tag.
    val existedFragment = findFragmentByTag(FRAGMENT_TAG)
    return if (existedFragment != null) {
        existedFragment as InvisibleFragment
    } else {
        val controllerFragment = InvisibleFragment()
        // Committing now adds the fragment synchronously, so it is attached before the forwarded
        // call and found by tag on the next call, even after state is saved.
        beginTransaction().add(controllerFragment, FRAGMENT_TAG).commitNowAllowingStateLoss()
        controllerFragment
    }
}

fun AppCompatActivity.reqPermission(
    permissions: Array<String>,
    showDeniedGuide: Boolean = true,
    deniedResultCallBack: ((deniedList: List<String>) -> Unit)?
) = supportFragmentManager.getInvisibleFragment()
    .reqPermission(permissions, showDeniedGuide) { deniedResultCallBack?.invoke(it) }

fun AppCompatActivity.selectAlbum(uriCallBack: ((Uri?) -> Unit)?) =
    supportFragmentManager.getInvisibleFragment().selectAlbum { uriCallBack?.invoke(it) }

fun AppCompatActivity.takePhoto(uriCallBack: ((Uri?) -> Unit)?) =
    supportFragmentManager.getInvisibleFragment().takePhoto { uriCallBack?.invoke(it) }

/** [takePhoto] and [selectAlbum] called with the activity as an argument. */
@JvmName("takePhotoFor")
fun takePhoto(act: AppCompatActivity, uriCallBack: ((Uri?) -> Unit)?) = act.takePhoto(uriCallBack)

@JvmName("selectAlbumFor")
fun selectAlbum(act: AppCompatActivity, uriCallBack: ((Uri?) -> Unit)?) = act.selectAlbum(uriCallBack)

fun AppCompatActivity.selectContact(uriCallBack: ((contactUri: Uri?, hasPerm: Boolean) -> Unit)?) =
    supportFragmentManager.getInvisibleFragment()
        .selectContact { contactUri, hasPerm -> uriCallBack?.invoke(contactUri, hasPerm) }

fun Fragment.reqPermission(
    permissions: Array<String>,
    showDeniedGuide: Boolean = true,
    deniedResultCallBack: ((deniedList: List<String>) -> Unit)?
) = childFragmentManager.getInvisibleFragment()
    .reqPermission(permissions, showDeniedGuide) { deniedResultCallBack?.invoke(it) }

fun Fragment.selectAlbum(uriCallBack: ((Uri?) -> Unit)?) =
    this.childFragmentManager.getInvisibleFragment().selectAlbum { uriCallBack?.invoke(it) }

fun Fragment.takePhoto(uriCallBack: ((Uri?) -> Unit)?) =
    childFragmentManager.getInvisibleFragment().takePhoto { uriCallBack?.invoke(it) }

fun Fragment.selectContact(uriCallBack: ((contactUri: Uri?, hasPerm: Boolean) -> Unit)?) =
    childFragmentManager.getInvisibleFragment()
        .selectContact { contactUri, hasPerm -> uriCallBack?.invoke(contactUri, hasPerm) }


/**
 * A permission counts as granted when it is not PERMISSION_DENIED; every listed permission must
 * pass, and an empty list gives true.
 */
fun Context.hasGrantedAllPermission() =
    PermissionType.permissionAll
        .all { checkSelfPermission(it) != PackageManager.PERMISSION_DENIED }
