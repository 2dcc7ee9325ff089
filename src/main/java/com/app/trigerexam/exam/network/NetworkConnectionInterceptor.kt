package com.app.trigerexam.exam.network

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request with NoConnectivityException before it is sent when the device has no
 * connected network.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {
    private val appContext = context.applicationContext

    @Suppress("DEPRECATION")
    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivity = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivity.activeNetworkInfo?.isConnected != true) throw NoConnectivityException()
        return chain.proceed(chain.request())
    }
}
