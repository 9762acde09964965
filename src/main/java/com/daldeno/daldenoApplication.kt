/*
 * Makes the running Application object reachable anywhere in the process through instance, which
 * is assigned once onCreate runs.
 */
package com.daldeno

import android.app.Application

class daldenoApplication: Application() {
    val TAG = "daldeno";

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: daldenoApplication
            private set
    }
}
