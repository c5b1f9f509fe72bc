/*
 * Shows short or long toasts in two ways. The String overloads of showToast and show set up a
 * utilcode ToastUtils instance centred on screen. The single family builds a platform Toast from
 * BaseContext.appContext, so it needs no caller context.
 */
package com.lordalor.beirongassistant.utils

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.lordalor.beirongassistant.base.BaseContext

object ToastUtil {
    fun showToast(context: Context?, text: String?) {
        ToastUtils().apply {
            //设置Toast的样式（居中显示）
            setGravity(Gravity.CENTER,0,0)
            show(text)
        }
    }

    /**Toast单独使用*/
    fun show(text: String?){
        ToastUtils().apply {
            //设置Toast的样式（居中显示）
            setGravity(Gravity.CENTER,0,0)
            show(text)
        }
    }

    fun show(text: Int){
        // Unlike the String overload, this static call sets no gravity, and text is a string
        // resource id.
        ToastUtils.showShort(text)
    }

    fun single(msg: String?) {
        Toast.makeText(BaseContext.appContext, null, Toast.LENGTH_SHORT).apply {
            setText(msg)
            show()
        }
    }

    fun singleLong(msg: String?) {
        Toast.makeText(BaseContext.appContext, null, Toast.LENGTH_LONG).apply {
            setText(msg)
            show()
        }
    }

    /**
     * msg is a string resource id, resolved by Toast.setText(Int).
     */
    fun singleCenter(msg: Int) {
        Toast.makeText(BaseContext.appContext, null, Toast.LENGTH_SHORT).apply {
            setText(msg)
            // getView may return null for a text toast; the safe calls then skip centring the
            // message and the toast still shows.
            view?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
            show()
        }
    }

    fun singleCenter(msg: String?) {
        Toast.makeText(BaseContext.appContext, null, Toast.LENGTH_SHORT).apply {
            setText(msg)
            view?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
            show()
        }
    }

    /**
     * 单独使用Toast
     */
    fun single(msg: Int) {
        Toast.makeText(BaseContext.appContext, null, Toast.LENGTH_SHORT).apply {
            setText(msg)
            show()
        }
    }

}
