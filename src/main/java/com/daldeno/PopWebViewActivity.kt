/*
 * Shows a popup screen that either displays a bundled barcode image or loads a server page in a
 * WebView. onCreate wires the close button, publishes the running instance in the top-level
 * popWebViewAct, and branches on the "param" extra. Otherwise it builds the page URL from
 * C.SERVER_URL plus the "curl" extra. onDestroy clears the global reference.
 */
package com.daldeno

import android.os.Bundle
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Points to the most recently created popup, and is null before any is created or after that one
 * is destroyed.
 */
var popWebViewAct : PopWebViewActivity? = null

class PopWebViewActivity : AppCompatActivity() {

    lateinit var mywebview: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pop_web_view)

        var iv_close: ImageView = findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener {
            finish()
        }

        popWebViewAct = this
        val extras = intent.extras
        val _ivbarcord = findViewById<ImageView>( R.id.iv_barcord)
        // When param is "ready", only the image is shown and the WebView setup below is skipped,
        // so mywebview stays uninitialized.
        if( extras?.get("param") != null && "ready".equals( extras.get("param") ) ) {
            Glide.with(this)
                .load( R.drawable.barcord_controll_ready)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(_ivbarcord)
            return
        }

        mywebview = findViewById<WebView>(R.id.webview)

        // 웹뷰 환경설정
        val ws = mywebview.settings
        ws.setBuiltInZoomControls(true) // 줌 허용
        ws.setSupportZoom(true)
        ws.setLoadsImagesAutomatically(true)
        ws.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        ws.cacheMode = WebSettings.LOAD_NO_CACHE
        ws.domStorageEnabled = false
        mywebview.webViewClient = myPopWebViewClient()
        mywebview.webChromeClient = WebChromeClient()
        ws.javaScriptEnabled = true        // 자바스크립트 허용

        var _url =  C.SERVER_URL +  extras?.getString("curl")
        Log.e( "####### ", "####### WURL = [" + _url + "]" )

        try {
            mywebview.clearCache(true)
            mywebview.clearHistory()
            mywebview.clearView()
        } catch ( ex : Exception ) {

        }
        mywebview.loadUrl( _url )
    }

    override fun onDestroy() {
        // The identity check leaves the reference alone if a newer popup has already replaced this
        // one.
        if (popWebViewAct === this) popWebViewAct = null
        super.onDestroy()
    }
}
