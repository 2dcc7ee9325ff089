package com.app.trigerexam.exam.ui.free_study_material

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.trigerexam.exam.network.RetrofitUtil
import com.app.trigerexam.exam.repositeries.FanRepository

/**
 * Builds the tab's view model over the API client that RetrofitUtil makes from the app context.
 */
class StudyMaterialTabViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StudyMaterialTabViewModel(FanRepository(RetrofitUtil.callRetrofit(context))) as T
}
