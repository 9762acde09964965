@file:JvmName("PopWebviewActivityKt")

package com.daldeno

var popWebViewAct : PopWebViewActivity? = null
