package com.app.trigerexam.exam.network

import android.content.Context
import com.app.trigerexam.exam.helper.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds to every request the same headers RetrofitUtil sends: the API authorization and the
 * session token saved at login (empty before one).
 */
class AuthInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $API_TOKEN")
                .addHeader("token", "${AppUtils.getUserToken(context)}")
                .build()
        )
}
