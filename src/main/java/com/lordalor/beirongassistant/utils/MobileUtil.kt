/*
 * Supplies device identifiers and a readable model name. getUUID stores a random ID through
 * SpUtils on first use, so later calls return the same value.
 */
package com.lordalor.beirongassistant.utils

import android.os.Build
import com.lordalor.beirongassistant.base.BaseContext
import java.util.UUID

object MobileUtil {

    fun getSerialNumber(): String? {
        return try {
            // Build.getSerial needs a privileged permission; when the call is denied, this returns
            // null instead of throwing.
            Build.getSerial()
        } catch (e: SecurityException) {
            null
        }
    }

    fun getUUID(): String {
        if (SpUtils.getUUID(BaseContext.getAppContext()).isNullOrEmpty()){
            var temp = UUID.randomUUID().toString()
            SpUtils.putUUID(BaseContext.getAppContext(),temp)
            return temp
        }else{
            return SpUtils.getUUID(BaseContext.getAppContext())
        }
    }

    fun getPhoneModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker: maker "M" with model "M 5" stays "M 5", while model "5"
        // becomes "M 5".
        return if (model.startsWith(manufacturer)) {
            model
        } else {
            "$manufacturer $model"
        }
    }
}
