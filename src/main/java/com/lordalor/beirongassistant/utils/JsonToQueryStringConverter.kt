/*
 * Builds a URL query string from a flat JSON object, given either as text or as a JSONObject. Keys
 * come out in sorted order, joined with &, and any other input type throws
 * IllegalArgumentException.
 */
package com.lordalor.beirongassistant.utils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.TreeMap
import org.json.JSONException
import org.json.JSONObject

object JsonToQueryStringConverter {

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun convertToQueryString(json: Any): String {
        return when (json) {
            is String -> convertToQueryStringInternal(JSONObject(json))
            is JSONObject -> convertToQueryStringInternal(json)
            else -> throw IllegalArgumentException("Unsupported type: ${json::class.simpleName}")
        }
    }

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    private fun convertToQueryStringInternal(jsonObject: JSONObject): String {
        // TreeMap orders keys by String order, so {"b":"2","a":"1"} yields a=1&b=2.
        val sortedMap = TreeMap<String, String>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.getString(key)
            // A key with an empty value is left out entirely rather than written as key=.
            if (value.isNullOrEmpty()) continue
            // Only values are URL-encoded, with spaces becoming +; keys are written as they are.
            val encodedValue = URLEncoder.encode(value, "UTF-8")
            sortedMap[key] = encodedValue
        }
        return sortedMap.entries.joinToString("&") { "${it.key}=${it.value}" }
    }
}
