/*
 * Hands an already built NotificationViewModel to ViewModelProvider, so that exact instance is
 * returned for its class, and any other requested class throws IllegalArgumentException.
 */
package com.app.trigerexam.exam.ui.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NotificationViewModelFactory(private val notificationViewModel: NotificationViewModel) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return if (modelClass == NotificationViewModel::class.java) {
            notificationViewModel as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
