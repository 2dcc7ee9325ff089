/*
 * Builds a RetrofitInterface from an app Context in a single call. callRetrofit configures the
 * shared builder with lenient Gson, an RxJava2 call adapter and a fresh OkHttpClient, then creates
 * the API. The client runs interceptors in the order added: logging at BASIC level, then header
 * injection, then NetworkConnectionInterceptor, so the log line is written before those headers
 * are added. Because the builder is one object field, factories added in one call stay on it for
 * later calls.
 */
package com.app.trigerexam.exam.network

import android.content.Context

import com.app.trigerexam.exam.helper.AppUtils
import com.google.gson.GsonBuilder

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtil {
    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BASIC }
    private val builder: Retrofit.Builder =
        Retrofit.Builder().baseUrl(BASE_URL)

    private fun getHttpClient(appContext: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(200, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(interceptor)
            // Adds the API authorization and the user's session token to every request
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original: Request = chain.request()
                    // addHeader appends rather than replaces, so a request already carrying either
                    // header would send two; if getUserToken returns null, the string template
                    // sends the literal text null.
                    val requestBuilder = original.newBuilder()
                        .addHeader(
                            "Authorization",
                            "Bearer $API_TOKEN"
                        )
                        .addHeader("token", "${AppUtils.getUserToken(appContext)}")
                    val request = requestBuilder.build()
                    // proceed hands the rewritten request to NetworkConnectionInterceptor and then
                    // the network, so the unmodified original is never sent.
                    return chain.proceed(request)
                }
            })
            .addInterceptor(
                NetworkConnectionInterceptor(
                    appContext
                )
            )
            .build()
    }

    fun callRetrofit(appContext: Context): RetrofitInterface {
        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or
        // single-quoted strings, instead of failing.
        val gson = GsonBuilder().setLenient().create()

        builder.addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(getHttpClient(appContext))
        return builder.build().create(RetrofitInterface::class.java)
    }
}
