package com.lordalor.beirongassistant.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads an int field that the server may send as null, "" or a numeric string: those become 0
 * or the number, so a Kotlin Int property never receives null.
 */
class IntNullDeserializer : JsonDeserializer<Int> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int {
        if (json == null || json.isJsonNull) return 0
        return try {
            json.asInt
        } catch (e: Exception) {
            json.asString.trim().toDoubleOrNull()?.toInt() ?: 0
        }
    }
}
