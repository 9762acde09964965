package com.daldeno

import android.webkit.WebViewClient

/**
 * The pop-up's client: its links open inside the pop-up's WebView.
 */
class myPopWebViewClient : WebViewClient()
