/*
 * Timer task that counts its runs in a shared counter and, once the count passes 3, stops the
 * shared timer and resets the logout state.
 */
package com.daldeno.ui.main

import android.widget.LinearLayout
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

class MainActivityLogoutCountResetClosure(
        private val intCount:AtomicReference<Int?>,
        private val tTimer:AtomicReference<Timer?>,
        private val mainActivity: MainActivity,
        private val logoutBtn:AtomicReference<LinearLayout?>): TimerTask(){
        override fun run(){
            intCount.set(intCount.get()!! + 1)
            // The reset fires when the count goes from 3 to 4.
            if(intCount.get()!! > 3){
                tTimer.get()?.cancel()
                tTimer.set(null)
                intCount.set(0)
                // Timer tasks run off the UI thread, so the view change is posted here.
                mainActivity.runOnUiThread {
                    mainActivity.logout_cnt=5
                    logoutBtn.get()!!.alpha=0.0f
                }
            }
        }
}
