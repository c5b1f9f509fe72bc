/*
 * Reads the app's own first signing certificate through the package manager and derives two hex
 * strings from it. One is the RSA public-key modulus in uppercase, and the other is an MD5 digest
 * of the encoded certificate in lowercase. Both public methods get the certificate from the
 * private getSignature, which uses signingInfo on API 28+ and the older signatures field below
 * that.
 */
package com.lordalor.beirongassistant.ui.lunch

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey

/**
 * 签名工具类
 */
object SignatureHelper {
    /**
     * 获取签名证书公钥的 Modulus（十六进制大写）
     */
    fun getPublicKeyModulus(context: Context): String {
        val signature = getSignature(context)
        // Parsing expects X.509 certificate bytes, and the cast to RSAPublicKey throws
        // ClassCastException for a non-RSA key.
        val cert = CertificateFactory.getInstance("X.509")
            .generateCertificate(signature.toByteArray().inputStream()) as X509Certificate

        // 提取公钥的 Modulus 部分
        val publicKey = cert.publicKey as RSAPublicKey
        // BigInteger.toString(16) drops leading zeros and pads to no fixed width, so the string
        // length depends on the key value.
        return publicKey.modulus.toString(16).uppercase()
    }

    /**
     * 获取签名证书的 MD5 指纹
     */
    fun getCertMd5Fingerprint(context: Context): String {
        val signature = getSignature(context)
        val certBytes = signature.toByteArray()
        val md5 = MessageDigest.getInstance("MD5")
        val digest = md5.digest(certBytes)
        // A Byte formatted with %02x always gives two digits, even for negative bytes, so the MD5
        // result is always 32 characters.
        return digest.joinToString("") { "%02x".format(it) }  // 转为十六进制字符串
    }

    // ===== 私有方法 =====

    private fun getSignature(ctx: Context): Signature {
        val packageManager = ctx.packageManager

        // 兼容 API 28+ 和低版本
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28+ 使用 GET_SIGNING_CERTIFICATES
            packageManager.getPackageInfo(
                ctx.packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )
        } else {
            // 低版本使用 GET_SIGNATURES
            packageManager.getPackageInfo(
                ctx.packageName,
                PackageManager.GET_SIGNATURES
            )
        }

        // 获取签名数组
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // When signingInfo is null, signatures becomes null, and the later !! then throws.
            packageInfo.signingInfo?.apkContentsSigners
        } else {
            packageInfo.signatures
        }

        // 取第一个签名
        return signatures!!.first()
    }

}
