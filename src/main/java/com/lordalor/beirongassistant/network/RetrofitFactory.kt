/*
 * Hands out one Retrofit per base URL, built on its own OkHttpClient. Each request goes through a
 * logging interceptor, then headerInterceptor, then TokenInterceptor. headerInterceptor stamps
 * version, token, client type, version code and device-ID headers, and adds a sign header over
 * text-like bodies chosen by shouldSignBody. All clients share one disk cache held in httpCache.
 * getRetrofit and clearCache are synchronized on the object, so building and clearing never
 * interleave, and after clearCache the next getRetrofit builds a fresh client.
 */
package com.lordalor.beirongassistant.network

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.ui.becomeagent.ListEnumByNameAsyncBody
import com.lordalor.beirongassistant.utils.SignUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.VersionUtil
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 按 baseUrl 缓存的 Retrofit 工厂。
 *
 * 切换 API 环境时，只需传入不同的 baseUrl，
 * 就会自动为该 URL 创建并缓存一套独立的 OkHttpClient + Retrofit 实例。
 */
object RetrofitFactory {

    /**
     * Keyed by the exact base URL string, so URLs that differ only by a trailing slash get
     * separate instances.
     */
    private val cache = mutableMapOf<String, Retrofit>()

    /**
     * Created on the first build and reused by every later one, because all clients use the same
     * cache directory.
     */
    private var httpCache: Cache? = null

    @Synchronized
    fun getRetrofit(baseUrl: String): Retrofit {
        return cache.getOrPut(baseUrl) { buildRetrofit(baseUrl) }
    }

    @Synchronized
    fun clearCache() {
        // Idle pooled connections are closed before the map is dropped; evictAll leaves
        // connections that are in use alone.
        cache.values.forEach { (it.callFactory() as? OkHttpClient)?.connectionPool?.evictAll() }
        cache.clear()
    }

    private fun buildRetrofit(baseUrl: String): Retrofit {
        val application = BaseContext.getAppContext()

        val headerInterceptor = Interceptor { chain ->
            val ctx = application
            // The device ID header is filled only after privacy consent; without consent it is
            // sent empty. The lookup prefers the cached androidID value; when that is blank it
            // reads DeviceIdManager and caches a non-blank result for later requests.
            val deviceIdForHeader =
                if (SpUtils.hasPrivacyConsent(ctx)) {
                    var id = SPUtils.getInstance().getString("androidID")
                    if (id.isNullOrBlank()) {
                        id = DeviceIdManager.androidId!!
                        if (id.isNotBlank()) {
                            SPUtils.getInstance().put("androidID", id)
                        }
                    }
                    id ?: ""
                } else {
                    ""
                }
            val userId = SpUtils.getString(ctx, "userId", "")!!
            // The token is rebuilt for every request, so its embedded timestamp is current each
            // time.
            val token = TokenUtil.getToken(userId)
            val originalRequest = chain.request()
            val builder = originalRequest.newBuilder()
                .header("version", VersionUtil.getVersionName(ctx))
                .header("token", token)
                .header("type", Content.TYPE)
                .header("appCode", com.lordalor.beirongassistant.utils.VersionUtil.getVersionCode(ctx).toString())
                .header("X-Device-Id", deviceIdForHeader)

            val originBody = originalRequest.body
            if (originBody != null) {
                val mediaType = originBody.contentType()
                if (shouldSignBody(mediaType)) {
                    val buffer = Buffer()
                    // Copying the body into a buffer yields its text for signing, while the
                    // request keeps the original body object.
                    originBody.writeTo(buffer)
                    val json = buffer.readUtf8()
                    // An empty body gets no sign header, and neither does a request without a
                    // body, such as a GET.
                    if (json.isNotEmpty()) {
                        if (json.contains(Content.POSITION_ENUM) || json.contains(Content.TRADE_ENUM)) {
                            // Bodies that mention either enum name are read as one key=value pair:
                            // "a=b" becomes {"a":"b"}. That JSON is mapped onto
                            // ListEnumByNameAsyncBody and re-serialised, and the sign covers the
                            // result rather than the raw text.
                            val split = json.split("=")
                            val obj = JSONObject()
                            obj.put(split[0], split[1])
                            val listEnumByNameAsyncBody =
                                Gson().fromJson(obj.toString(2), ListEnumByNameAsyncBody::class.java)
                            val json1 = Gson().toJson(listEnumByNameAsyncBody)
                            builder.header("sign", SignUtil.sign(json1))
                        } else {
                            LogUtils.e("加密JSON$json")
                            builder.header("sign", SignUtil.sign(json))
                        }
                    }
                } else {
                    LogUtils.i("skip sign for non-text body: ${mediaType}")
                }
            }
            val request = builder.build()
            // token 不写入日志
            LogUtils.i("接口 header数据 ${request.headers.newBuilder().removeAll("token").build()}")
            chain.proceed(request)
        }

        val cacheFile = File(application.cacheDir, "http_cache")
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        val cache = httpCache ?: Cache(cacheFile, 50 * 1024 * 1024).also { httpCache = it }

        val dispatcher = Dispatcher().apply {
            maxRequests = 64
            maxRequestsPerHost = 8
        }

        val interceptor = HttpLoggingInterceptor().apply {
            level =
                if (AppUtils.isAppDebug()) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
        }

        val okHttpClient = OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .cache(cache)
            .retryOnConnectionFailure(true)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
            .sslSocketFactory(SslSocketFactory.sslContext.socketFactory, SslSocketFactory.defaultTrustManager)
            .addInterceptor(interceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(TokenInterceptor())
            .build()

        val gson = GsonBuilder()
            .disableHtmlEscaping()
            .registerTypeAdapter(Int::class.javaPrimitiveType!!, IntNullDeserializer())
            .create()

        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * application/json; charset=utf-8 and text/plain give true; multipart/form-data, image/png and
     * a missing type give false. Matching ignores case, and any application subtype containing
     * json, such as vnd.api+json, also counts.
     */
    private fun shouldSignBody(contentType: MediaType?): Boolean {
        if (contentType == null) return false
        val type = contentType.type.lowercase()
        val subtype = contentType.subtype.lowercase()
        if (type == "multipart") return false
        if (type == "application") {
            if (subtype.contains("json") || subtype.contains("x-www-form-urlencoded")) return true
        }
        if (type == "text") return true
        return false
    }
}
