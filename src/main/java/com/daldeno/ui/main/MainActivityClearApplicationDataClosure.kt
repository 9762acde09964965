/*
 * Receives a Boolean through Android's ValueCallback interface and discards it.
 */
package com.daldeno.ui.main

import android.webkit.ValueCallback

class MainActivityClearApplicationDataClosure : ValueCallback<Boolean> {
        override fun onReceiveValue(result: Boolean?) {
            // Result is ignored
        }
}
