package com.app.trigerexam.exam

import android.app.Application
import com.app.trigerexam.exam.ui.base.di.appModule
import com.app.trigerexam.exam.ui.base.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts Koin with the view models and what they are built from.
 */
class TrigerExamApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // A host that creates the Application again in one process (Robolectric) starts afresh.
        stopKoin()
        startKoin {
            androidContext(this@TrigerExamApp)
            modules(viewModelModule, appModule)
        }
    }
}
