/*
 * Supplies what the view models' get() asks for: the server repository, over the RetrofitInterface
 * that network/RetrofitClient.kt builds, and the offline-video repository.
 */
package com.app.trigerexam.exam.ui.base.di

import com.app.trigerexam.exam.network.AuthInterceptor
import com.app.trigerexam.exam.network.provideLoggingInterceptor
import com.app.trigerexam.exam.network.provideOkHttpClient
import com.app.trigerexam.exam.network.provideRetrofit
import com.app.trigerexam.exam.network.provideRetrofitApi
import com.app.trigerexam.exam.repositeries.FanRepository
import com.app.trigerexam.exam.repositeries.RoomRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {
    single {
        provideRetrofitApi(
            provideRetrofit(provideOkHttpClient(AuthInterceptor(androidContext()), provideLoggingInterceptor()))
        )
    }
    single { FanRepository(get()) }
    single { RoomRepository(androidContext()) }
}
