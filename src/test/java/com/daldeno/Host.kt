package com.daldeno

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

/**
 * Sets Robolectric up as the app's host: the stand-in server answers for the company server and the
 * API gateway, and Retrofit calls back on the main looper, as on a device (it chooses so when it loads).
 */
fun startHost() {
    StandInServer.start()
    val vmName = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    try {
        Class.forName("retrofit2.Platform")
    } finally {
        System.setProperty("java.vm.name", vmName)
    }
}

/** Runs the main looper until [get] has a value, for 10 seconds at most. */
fun <T> idleUntil(get: () -> T?): T? {
    repeat(400) {
        get()?.let { return it }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }
    return get()
}
