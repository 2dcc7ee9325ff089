/*
 * Builds the networking stack as chained plain functions: the logging and auth interceptors go
 * into an OkHttpClient, that client into a Retrofit with Gson parsing and the api/v1 base URL, and
 * that Retrofit into a RetrofitInterface implementation.
 */
package com.app.trigerexam.exam.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The auth interceptor is added first, so the logging interceptor sees the request it passes on;
 * connects may wait 200 seconds, reads and writes five minutes.
 */
fun provideOkHttpClient(
    authInterceptor: AuthInterceptor,
    loggingInterceptor: HttpLoggingInterceptor
): OkHttpClient =
    OkHttpClient()
        .newBuilder()
        .connectTimeout(200, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.MINUTES)
        .writeTimeout(5, TimeUnit.MINUTES)
        .addInterceptor(authInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

/**
 * The API's base URL, read by both builders: the system property trigr.base_url where a run or a
 * test points the app at a local server, else the app's server.
 */
val BASE_URL: String get() = System.getProperty("trigr.base_url", "https://api.example/api/v1/")

/** The bearer both builders send in Authorization: the system property trigr.api_token, else the app's default. */
val API_TOKEN: String get() = System.getProperty("trigr.api_token", "YOUR_API_TOKEN")

fun provideLoggingInterceptor() = HttpLoggingInterceptor().apply {
    level = HttpLoggingInterceptor.Level.BASIC
}

fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
    Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

fun provideRetrofitApi(retrofit: Retrofit): RetrofitInterface =
    retrofit.create(RetrofitInterface::class.java)
