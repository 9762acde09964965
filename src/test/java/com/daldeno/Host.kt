package com.daldeno

import android.os.Looper
import com.gun0912.tedpermission.provider.TedPermissionProvider
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

/**
 * Sets Robolectric up as the app's host: the stand-in server answers for the company server and the
 * API gateway, Retrofit calls back on the main looper, as on a device (it chooses so when it loads), and
 * the manifest's provider is created, as the system does when the app starts.
 */
fun startHost() {
    StandInServer.start()
    Robolectric.setupContentProvider(TedPermissionProvider::class.java, "com.daldeno.tedpermissionprovider")
    val vmName = System.getProperty("java.vm.name")
    // Retrofit reads the VM name only while retrofit2.Platform loads. So the name is changed for
    // that load alone and put back in finally, even if loading fails.
    System.setProperty("java.vm.name", "Dalvik")
    try {
        Class.forName("retrofit2.Platform")
    } finally {
        System.setProperty("java.vm.name", vmName)
    }
}

/** Runs the main looper, frames too, until [get] has a value, for 10 seconds at most. */
fun <T> idleUntil(get: () -> T?): T? {
    repeat(400) {
        get()?.let { return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        // The sleep lets work on other threads (network, timers) land. 400 × 25 ms gives the 10
        // seconds.
        Thread.sleep(25)
    }
    return get()
}
