/*
 * Shows a web page, whose URL comes from the launching intent, in a JavaScript-enabled WebView and
 * blocks the page's later navigations. The back icon and the system back key both pause the page's
 * first audio element with injected script, then close the screen only from that script's
 * callback.
 */
package com.app.trigerexam.exam.ui.video_view.web

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.app.trigerexam.exam.databinding.ActivityWebVideoBinding

class WebVideoActivity : AppCompatActivity(),View.OnClickListener {
    private lateinit var binding: ActivityWebVideoBinding
    /**
     * Stays empty when the "tri_video_url" extra is missing or null, and loadUrl is then called
     * with it.
     */
    private var streamingUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before loadUrl below so that streamingUrl is already filled.
        getIntentData()
        viewClickListeners()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(streamingUrl)

        // This replaces the client set above. Returning true cancels navigations the page starts
        // itself, such as link taps, but not the explicit loadUrl.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return true // Yönlendirmeleri engelle
            }
        }
    }
    private fun viewClickListeners(){

        binding.imgBackButton.setOnClickListener(this)
    }
    private fun getIntentData() {
        intent.apply {
            if(hasExtra("tri_video_url")){
                streamingUrl = getStringExtra("tri_video_url")?:""
            }
        }
    }

    override fun onClick(view: View?) {
        // Only the back image matches, so clicks from any other view do nothing.
        when(view){
            binding.imgBackButton ->{
                // Sesi durdur, ardından geri tuşuna basıldığında Activity'yi kapat
                binding.webView.evaluateJavascript(
                    "(function() {var audio = document.querySelector('audio');if (audio) { audio.pause(); }})()"
                ) {
                    finish() // JavaScript işlemi tamamlandıktan sonra aktiviteyi kapat
                }
            }
        }
    }

    override fun onBackPressed() {
        // The callback delays super.onBackPressed, so the screen closes only after the script
        // returns.
        binding.webView.evaluateJavascript(
            "(function() {var audio = document.querySelector('audio');if (audio) { audio.pause(); }})()"
        ) {
            // JavaScript işlemi tamamlandıktan sonra super.onBackPressed() çağrılır
            super.onBackPressed()
        }
    }

}
