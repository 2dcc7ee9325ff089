package com.app.trigerexam.exam.ui.video_view.youtube

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.trigerexam.exam.network.RetrofitUtil
import com.app.trigerexam.exam.repositeries.FanRepository

/**
 * Builds the player's view model over the API client that RetrofitUtil makes from the app context.
 */
class YoutubeViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        YoutubePlayerViewModel(FanRepository(RetrofitUtil.callRetrofit(context))) as T
}
