package com.obvetix.radiolikemee.storage

import android.content.Context
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Keeps each value as JSON under its key in one preference file.
 */
class SharedPrefsDataProvider(context: Context, fileName: String, private val gson: Gson) {
    private val prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    fun <T> get(key: String, type: Type): T? = prefs.getString(key, null)?.let { gson.fromJson<T>(it, type) }

    fun put(key: String, value: Any?) {
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
