@file:JvmName("MainActivityKt")

package com.daldeno.ui.main

import android.content.SharedPreferences

lateinit var mainAct:MainActivity
    lateinit var prefs: SharedPreferences
