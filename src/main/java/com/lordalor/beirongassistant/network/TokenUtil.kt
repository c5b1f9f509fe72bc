/*
 * Builds the request token in two stages. First an AES-encrypted certificate of device UUID, user
 * ID and client type is made; then it is joined by "+" to a millisecond timestamp and encrypted
 * again, with each stage's ciphertext Base64-encoded.
 */
package com.lordalor.beirongassistant.network

import com.blankj.utilcode.util.SPUtils
import cn.hutool.core.codec.Base64
import com.blankj.utilcode.util.TimeUtils
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.utils.MobileUtil
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object TokenUtil {
    private const val AES_KEY = "REPLACE_WITH_KEY"
    /**
     * 获取Token
     *
     * @param userId 用户ID
     * @return token token
     */
    fun getToken(userId: String): String {
        // serverTimeDiff shifts local time toward the server clock. With now at 1000 and a diff of
        // 250 the token carries 1250; a missing value leaves local time unchanged.
        val serverTimeDiff = SPUtils.getInstance().getLong("serverTimeDiff", 0L)
        return encrypt(getCertificate(userId) + "+" + (TimeUtils.getNowMills() + serverTimeDiff))
    }

    private fun getCertificate(userId: String): String {
        return encrypt(MobileUtil.getUUID() + "+" + userId + "+" + Content.TYPE)
    }

    fun encrypt(input: String): String {
        val cipher: Cipher = Cipher.getInstance("AES")
        // The key's UTF-8 bytes must be 16, 24 or 32 long, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(AES_KEY.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.encode(cipher.doFinal(input.toByteArray(Charsets.UTF_8)))
    }
}
