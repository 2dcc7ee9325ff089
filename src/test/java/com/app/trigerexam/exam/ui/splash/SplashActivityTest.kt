package com.app.trigerexam.exam.ui.splash

import android.os.Looper
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.loginSeededUser
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.home.HomeActivity
import com.app.trigerexam.exam.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun afterSplash(): String? {
        val splash = launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(true, splash.isFinishing)
        return nextStarted()?.component?.className
    }

    @Test
    fun opensLoginWhenNobodyIsLoggedIn() {
        assertEquals(LoginActivity::class.java.name, afterSplash())
    }

    @Test
    fun opensHomeForALoggedInUser() {
        loginSeededUser()
        assertEquals(HomeActivity::class.java.name, afterSplash())
    }
}
