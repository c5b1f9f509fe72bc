package com.lordalor.beirongassistant.network

import com.lordalor.beirongassistant.network.api.AuthOpenApi
import com.lordalor.beirongassistant.network.api.UserAgentAccountApi

/**
 * ApiService 提供者：按 baseUrl 取/建并缓存，避免同一 baseUrl 重复创建 ApiService。
 * 调用方按需传入 baseUrl 得到对应 ApiService；通过 [api] 可拿到任意泛型接口的 Retrofit 实例。
 */
object ApiProvider {

    private val serviceCache = mutableMapOf<String, ApiService>()

    @Synchronized
    operator fun get(baseUrl: String): ApiService {
        // getOrPut creates the ApiService once per baseUrl; @Synchronized keeps get and clearCache
        // from touching the map concurrently.
        return serviceCache.getOrPut(baseUrl) {
            RetrofitFactory.getRetrofit( baseUrl).create(ApiService::class.java)
        }
    }
    /** Any API interface at [baseUrl], as `get<BizModuleApi>(url)`; created anew like [api]. */
    @JvmName("getTyped")
    inline fun <reified T> get(baseUrl: String): T = api(baseUrl)

    /** The same as [get], for callers that name the interface class. */
    fun <T> get(baseUrl: String, service: Class<T>): T = RetrofitFactory.getRetrofit(baseUrl).create(service)

    fun <T> getService(service: Class<T>, baseUrl: String): T = get(baseUrl, service)

    inline fun <reified T> getApi(baseUrl: String): T = api(baseUrl)

    /** The SMS code API, which belongs to the user module. */
    fun getAuthOpenApi(): AuthOpenApi = get(URL.userUrl, AuthOpenApi::class.java)

    fun getAgentAccountOpenApi(baseUrl: String): UserAgentAccountApi = get(baseUrl, UserAgentAccountApi::class.java)

    @Synchronized
    inline fun <reified T> api(baseUrl: String): T {
        // This result is not cached: every call creates a new proxy from the Retrofit for that
        // baseUrl.
        return RetrofitFactory.getRetrofit(baseUrl).create(T::class.java)
    }

    /**
     * 清空 ApiService 缓存及 Retrofit 缓存。
     */
    @Synchronized
    fun clearCache() {
        serviceCache.clear()
        RetrofitFactory.clearCache()
    }
}
