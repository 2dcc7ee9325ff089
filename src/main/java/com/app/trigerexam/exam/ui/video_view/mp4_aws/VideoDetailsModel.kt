/*
 * Carries a video's streaming and download URLs, quality label and offline storage days, all as
 * strings.
 */
package com.app.trigerexam.exam.ui.video_view.mp4_aws

data class VideoDetailsModel(
    val streamingUrl: String,
    val streamingUrlQuality: String,
    val downloadingUrl: String,
    val offlineStoreDays: String,
)
