/*
 * Registers every screen's ViewModel with Koin so that activities and fragments can obtain them by
 * type. Each viewModel block is a factory that Koin runs when a screen asks for that ViewModel,
 * and the screen's ViewModelStore then keeps the instance across configuration changes. Each get()
 * is resolved by the declared type of the parameter it fills. This module therefore works only
 * when it is loaded in the same startKoin call as the modules that define those types.
 */
package com.app.trigerexam.exam.ui.base.di

import com.app.trigerexam.exam.ui.cart.CartViewModel
import com.app.trigerexam.exam.ui.change_password.ChangePasswordViewModel
import com.app.trigerexam.exam.ui.coaching.CoachingViewModel
import com.app.trigerexam.exam.ui.feed.FeedViewModel
import com.app.trigerexam.exam.ui.forget_password.ForgetPasswordViewModel
import com.app.trigerexam.exam.ui.home.HomeViewModel
import com.app.trigerexam.exam.ui.login.LogInViewModel
import com.app.trigerexam.exam.ui.login.login_with_otp.LogInWithOtpViewModel
import com.app.trigerexam.exam.ui.login.login_with_otp.otp.LoginWithOtpVerificationViewModel
import com.app.trigerexam.exam.ui.more.MoreViewModel
import com.app.trigerexam.exam.ui.notification.NotificationViewModel
import com.app.trigerexam.exam.ui.offline_content.OfflineVideoListViewModel
import com.app.trigerexam.exam.ui.otp.OtpVerificationViewModel
import com.app.trigerexam.exam.ui.package_details.PackageDetailViewModel
import com.app.trigerexam.exam.ui.package_live_test.PackageLiveTestViewModel
import com.app.trigerexam.exam.ui.package_live_video_and_test.PackageVideoTestViewModel
import com.app.trigerexam.exam.ui.package_pdf.PackagePdfViewModel
import com.app.trigerexam.exam.ui.package_test.PackageTestViewModel
import com.app.trigerexam.exam.ui.profile.ProfileViewModel
import com.app.trigerexam.exam.ui.questionnaire.QuestionnaireViewModel
import com.app.trigerexam.exam.ui.questionnaire.main_frag.MainFragmentViewModel
import com.app.trigerexam.exam.ui.questionnaire.test_summary.SummaryViewModel
import com.app.trigerexam.exam.ui.questionnaire_report.ReportViewModel
import com.app.trigerexam.exam.ui.questionnaire_solution.SolutionsViewModel
import com.app.trigerexam.exam.ui.reset_password.ResetPasswordViewModel
import com.app.trigerexam.exam.ui.signup.SignUpViewModel
import com.app.trigerexam.exam.ui.test.TestViewModel
import com.app.trigerexam.exam.ui.video_lesson.PackageSubjectViewModel
import com.app.trigerexam.exam.ui.video_pdf.TopicVideoPdfViewModel
import com.app.trigerexam.exam.ui.video_view.mp4_aws.Mp4VideoViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin runs these blocks lazily, so a dependency that no loaded module defines causes an error
 * only when that ViewModel is first requested, not when this module is loaded.
 */
val viewModelModule = module {

    // Each get() takes its type from the constructor parameter it fills, so changing a ViewModel's
    // parameter types needs no edit here as long as Koin can supply each new type.
    viewModel { LogInViewModel(get()) }
    viewModel { LogInWithOtpViewModel(get()) }
    viewModel { LoginWithOtpVerificationViewModel(get()) }
    viewModel { SignUpViewModel(get()) }
    viewModel { OtpVerificationViewModel(get()) }
    viewModel { ResetPasswordViewModel(get()) }
    viewModel { ForgetPasswordViewModel(get()) }
    viewModel { ChangePasswordViewModel(get()) }
    viewModel { HomeViewModel(get()) }
    // androidContext() returns the Context given to startKoin; if none was set there, resolving
    // this ViewModel throws. The two get() calls are resolved separately, each by its own
    // parameter type.
    viewModel { CoachingViewModel(get(), get(),this.androidContext()) }
    viewModel { FeedViewModel(get()) }
    viewModel { CartViewModel(get()) }
    viewModel { MoreViewModel(get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { NotificationViewModel(get()) }
    viewModel { PackageDetailViewModel(get()) }
    viewModel { PackageSubjectViewModel(get()) }
    viewModel { PackagePdfViewModel(get()) }
    viewModel { PackageTestViewModel(get()) }
    viewModel { PackageVideoTestViewModel(get()) }
    viewModel { TopicVideoPdfViewModel(get()) }
    // Both arguments are looked up independently by type, so each parameter type needs a
    // definition in some loaded module.
    viewModel { Mp4VideoViewModel(get(), get()) }
    viewModel { TestViewModel(get()) }
    viewModel { QuestionnaireViewModel(get()) }
    viewModel { MainFragmentViewModel(get()) }
    viewModel { SummaryViewModel(get()) }
    viewModel { ReportViewModel(get()) }
    viewModel { SolutionsViewModel(get()) }
    viewModel { PackageLiveTestViewModel(get()) }
    // Like CoachingViewModel, this needs a Context set at Koin startup, and every instance
    // receives that same Context.
    viewModel { OfflineVideoListViewModel(get(), this.androidContext()) }

}
