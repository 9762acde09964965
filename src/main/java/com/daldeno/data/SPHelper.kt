/*
 * Reads and writes single SharedPreferences entries with index syntax, choosing the typed put or
 * get call from the runtime type of the value or default passed in. Any other type throws
 * UnsupportedOperationException.
 */
package com.daldeno.data

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object SPHelper {

    /**
     * Runs the operation on one Editor, then applies it, so the write is queued to disk
     * asynchronously.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor)->Unit) {
        val editor=edit()
        operation(editor)
        editor.apply()
    }

    operator fun set(prefs: SharedPreferences, key: String, value: Any?) = with(prefs) {
        // A null value matches String? first, so it is stored through putString as null.
        when(value){
            is String? -> edit{it.putString(key,value)}
            is Int -> edit{it.putInt(key,value)}
            is Boolean -> edit{it.putBoolean(key,value)}
            is Float ->edit{it.putFloat(key,value)}
            is Long->edit{it.putLong(key,value)}
            else ->throw UnsupportedOperationException("Error")
        }
    }

    @Suppress("UNCHECKED_CAST")
    inline operator fun<reified T> get(prefs: SharedPreferences, key: String, value: T?=null):T? = with(prefs) {
        // The branch follows the default's type, not T; with no default, null matches String? and
        // the key is read as a String.
        return when(value){
            is String? -> getString(key,value) as T?
            is Int -> getInt(key,value) as T?
            is Boolean -> getBoolean(key,value) as T?
            is Float -> getFloat(key,value) as T?
            is Long -> getLong(key,value) as T?
            else ->throw UnsupportedOperationException("Error")
        }
    }

    fun defaultPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

}
