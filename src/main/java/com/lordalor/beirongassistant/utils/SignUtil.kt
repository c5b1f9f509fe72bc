package com.lordalor.beirongassistant.utils

import cn.hutool.crypto.digest.MD5
import java.nio.charset.StandardCharsets

/**
 * 签名生成工具类
 * 用于生成API请求的签名
 */
object SignUtil {

    /**
     * 生成签名
     * @param data 待签名的数据字符串
     * @return MD5签名结果
     */
    fun sign(data: String?): String {
        // 密钥
        val key = "YOUR_SIGN_SALT"
        
        // 使用HuTool的MD5工具生成加盐签名
        val md5 = MD5(
            key.toByteArray(StandardCharsets.UTF_8), 1, 2
        )
        return md5.digestHex(data)
    }
}
