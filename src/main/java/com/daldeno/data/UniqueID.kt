package com.daldeno.data

import android.content.Context
import android.provider.Settings

/**
 * The device's id, sent to the server as its MacAddress.
 */
object UniqueID {

    fun getAndroidID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
