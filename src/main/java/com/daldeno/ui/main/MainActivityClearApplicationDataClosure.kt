package com.daldeno.ui.main

import android.webkit.ValueCallback

class MainActivityClearApplicationDataClosure : ValueCallback<Boolean> {
        override fun onReceiveValue(p0: Boolean?) {
            // Result is ignored
        }
}
