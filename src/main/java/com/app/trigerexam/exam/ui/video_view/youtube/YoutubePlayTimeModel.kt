/*
 * Server reply to saving a video's play and resume times.
 */
package com.app.trigerexam.exam.ui.video_view.youtube

data class YoutubePlayTimeModel(
	val playtime: String,
	val status: Boolean,
	val status_code: Int,
	val video_resume_time: String
)
