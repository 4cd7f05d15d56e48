/*
 * Stores booleans, strings and whole objects in one private SharedPreferences file, with objects
 * saved as Moshi JSON under the key their Class.toString() gives, so put and get must use the same
 * class. The moshi and editor properties build a new instance on every access. Every write ends in
 * commit.
 */
package com.brirora.brirora.utils

import android.content.Context
import android.content.SharedPreferences
import com.brirora.brirora.briroraApplication
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object PreferenceUtil {

    const val ENABLE_TRANSLATION = "ENABLE_TRANSLATION"


    const val ON_APP_START = "ON_APP_START"

    private val preferences: SharedPreferences
        get() = briroraApplication.context.getSharedPreferences("BRIRORA PREF", Context.MODE_PRIVATE)

    private val moshi: Moshi
        get() = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private val editor: SharedPreferences.Editor
        get() = preferences.edit()



    fun put(obj: Any) {
        // The key has the form "class " plus the full class name, so each class has exactly one
        // slot and a later put replaces the earlier one.
        putObject(obj.javaClass.toString(), obj)
    }

    fun putBoolean(key: String, flag: Boolean) {
        editor.putBoolean(key, flag).commit()
    }

    fun putString(key: String, text: String) {
        editor.putString(key, text).commit()
    }

    operator fun <T> get(clazz: Class<T>): T? {
        val key = clazz.toString()
        val jsonStr = getJsonStr(key)
        // An empty string means the key was never written, because getJsonStr falls back to "".
        return if ("" == jsonStr) {
            null
        } else moshi.adapter(clazz).fromJson(jsonStr)!!
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)

    }

    fun getString(key: String, default: String): String {
        return preferences.getString(key, default)!!
    }

    fun remove(clazz: Class<*>) {
        remove(clazz.toString())
    }

    fun clear() {
        editor.clear().commit()
    }

    private fun putObject(key: String, obj: Any) {
        // The editor is held once because each read of editor returns a new one, and committing a
        // different one would drop the string.
        val e = editor
        putAsJsonString(e, key, obj)
        e.commit()
    }

    private fun putAsJsonString(e: SharedPreferences.Editor, key: String, o: Any) {
        e.putString(key, toJsonString(o))
    }

    private fun toJsonString(o: Any): String {
        return moshi.adapter(o.javaClass).toJson(o)
    }

    private fun getJsonStr(key: String): String {
        return preferences.getString(key, "")!!
    }

    private fun remove(key: String) {
        editor.remove(key).commit()
    }

}
