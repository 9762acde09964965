/*
 * Handles WebView navigation and page-load events for the main activity's web view. On each link
 * navigation it compares the current time with the "lastIntime" value read through SPHelper, and
 * after ten idle minutes it clears the view and loads the GUID login page. http and https links
 * stay in the WebView, while other schemes are passed to outside apps. When a page finishes
 * loading, the handler may open a pending "pushurl", trim back history, or turn off
 * pull-to-refresh for some pages. onPageStarted turns pull-to-refresh back on for every new load.
 */
package com.daldeno.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Browser
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.daldeno.C
import com.daldeno.data.SPHelper

class myWebViewClient : WebViewClient() {
    var lastIntime: Long = 0

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        var isSuccess = true
        val url = request?.url.toString()
        //10분 미사용시 메인 페이지로..
        val nowIntime_ms = System.currentTimeMillis()
        var lastIntime = SPHelper[prefs, "lastIntime", 0L] as Long

        // A stored value of 0 makes the difference 0, so the first navigation never times out.
        // Example: stored 1,000,000 ms and now 1,700,000 ms gives 700,000, which is at least the
        // 600,000 limit and triggers the reset.
        var timeDiff = nowIntime_ms - if(lastIntime == 0L){nowIntime_ms}else{lastIntime}
        if(timeDiff >= 1000 * 60 * 10){
            // Builds the login address from the stored guid, with IsFieldJob set to Y when the
            // stored flag is true and N otherwise.
            val goUrl = C.SERVER_URL+"/Mobile/Login/LoginUseGUID.aspx?GUID=" + SPHelper[prefs, "guid", ""] as String + "&IsFieldJob=" + if (SPHelper[prefs, "isfieldjob", false] as Boolean) "Y" else "N"
            // Any exception while clearing is swallowed, so the login page still loads.
            try {
                mainAct.clearApplicationData(mainAct)
                mainAct.mywebview.clearCache(true)
                mainAct.mywebview.clearHistory()
                mainAct.mywebview.clearView()
            } catch (e: Exception) {
            }
            mainAct.mywebview.loadUrl(goUrl)
            Toast.makeText(mainAct, "미사용 10분이 지나서 메인페이지로 이동합니다.", Toast.LENGTH_SHORT).show()

            lastIntime = nowIntime_ms
            SPHelper[prefs, "lastIntime"] = lastIntime

            // Returning true stops the WebView from loading the requested link; only the login
            // page loads.
            return true
        }else{
            // The time is saved on every navigation, so the timeout measures the gap between two
            // navigations, not the time since login.
            lastIntime = nowIntime_ms
            SPHelper[prefs, "lastIntime"] = lastIntime
        }


        // The default handling lets the WebView load the page itself.
        if (url.startsWith("http://") || url.startsWith("https://")) { //등록되지 않은 앱의 연결방지 http://, https:// 자체는 반응
            return super.shouldOverrideUrlLoading(view, request)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // This extra lets the receiving browser reuse one window for this app.
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, mainAct.packageName)
            // ACTION_DIAL only fills in the dialer; it does not place the call.
            if (url.startsWith("tel:")) {
                val tel = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse(url)
                )
                mainAct.startActivity(tel)
                return true
            } else if (url.startsWith("mailto:")) {
                val mail = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                mainAct.startActivity(mail)
                return true
            } else if (url.startsWith("sms:")) {
                val sms = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                mainAct.startActivity(sms)
                return true
            } else if (url.startsWith("itms-services:")) {
                Toast.makeText(
                    mainAct,
                    "Android 기기에서 열수 없는 형식입니다.",
                    Toast.LENGTH_SHORT
                ).show()
                return true
            }
            // If no app can handle the link, false is returned and the WebView tries to load the
            // link itself.
            try {
                mainAct.startActivity(intent)
            }
            catch (e: ActivityNotFoundException) {
                isSuccess = false // 설치되어 있지 않음
            }
            return isSuccess
        }
    }
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Log.e("#####",  "######## onPageFinished     url["+url+"]  , ["+url!!.uppercase().contains("/DraftDetail.aspx".uppercase()) + "] ")
        mainAct.progressOFF()
        // This matches only when the whole finished URL, ignoring case, appears inside the login
        // address. A URL that still carries the GUID query does not match.
        if((C.SERVER_URL + "/Mobile/Login/LoginUseGUID.aspx").uppercase().contains(url.uppercase())){
            mainAct.mywebview.clearHistory()
            view!!.loadUrl(url)
        }
        else if(SPHelper[prefs, "pushurl", ""] as String != "") {
            if ((SPHelper[prefs, "pushurl", ""] as String).uppercase().contains("DraftDetail.aspx".uppercase())) {
                val goDetailUrl =
                    C.SERVER_URL + "/Mobile/User/Draft/" + SPHelper[prefs, "pushurl", ""] as String
                view!!.loadUrl(goDetailUrl)
                SPHelper[prefs, "pushurl"] = ""
            }
            else if((SPHelper[prefs, "pushurl", ""] as String).uppercase().contains("Attendance_New.aspx".uppercase())) {
                val goDetailUrl =
                    C.SERVER_URL + "/Mobile/User/Attendance/" + SPHelper[prefs, "pushurl", ""] as String
                view!!.loadUrl(goDetailUrl)
                SPHelper[prefs, "pushurl"] = ""
            }
            else if((SPHelper[prefs, "pushurl", ""] as String).uppercase().contains("CostDetail.aspx".uppercase())) {
                val goDetailUrl =
                    C.SERVER_URL + "/Mobile/User/Draft/" + SPHelper[prefs, "pushurl", ""] as String
                view!!.loadUrl(goDetailUrl)
                SPHelper[prefs, "pushurl"] = ""
            }
        }
        else if (SPHelper[prefs, "pushurl", ""] as String == "" && url.uppercase().contains("/Mobile/Index.aspx".uppercase())) {
            // Once Index is reached with nothing pending, it becomes the oldest entry in the back
            // list.
            mainAct.mywebview.clearHistory()
        }else if (url.uppercase().contains("/DraftDetail.aspx".uppercase())
               || url.uppercase().contains("/Draft/FormView.aspx".uppercase())
               || url.uppercase().contains("/Mobile/User/Cafe/Barcode.aspx".uppercase())
        ) {
            // Pull-to-refresh stays off on these pages until the next onPageStarted turns it back
            // on.
            mainAct.myswipeLayout?.setEnabled(false)
        }else if (url.uppercase().contains("/Mobile/User/Attendance/Attendance_New.aspx".uppercase())) {
            mainAct.myswipeLayout?.setEnabled(false)
        }else if (url.uppercase().contains("/Draft/DraftList.aspx".uppercase())) {
            val currentList = mainAct.mywebview.copyBackForwardList()!!

            // For example, at index 4 the two goBack calls return to index 2.
            if(currentList.currentIndex > 2 ){

                mainAct.mywebview.goBack()
                mainAct.mywebview.goBack()
            }
        }


        else if(url.uppercase().contains("/NativeApp/DownLoad.aspx".uppercase())){

            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    C.SERVER_URL + "/Mobile/Login/NativeApp/DownLoad.aspx"
                )
            )
            // The download page opens in an outside app, and the WebView steps back off it.
            mainAct.startActivity(intent)
            mainAct.mywebview.goBack()
        }
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

    }

    /**
     * Re-enables pull-to-refresh on every load, undoing any disabling done in onPageFinished.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        mainAct.myswipeLayout?.setEnabled(true)
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
        return super.shouldInterceptRequest(view, url)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        if(request?.url.toString().contains(".aspx") && (errorResponse != null && errorResponse.statusCode == 500 || errorResponse != null && errorResponse.statusCode == 404)){

            if(request?.url.toString().uppercase()
                    .contains("/FramePopup/ProjectSelect.aspx".uppercase()
                    )
            ){
            }
        }
    }
}
