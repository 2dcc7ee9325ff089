/*
 * Holds a video response's status, title, playtime, watch and download fields, and a list of
 * quality-labelled URLs.
 */
package com.app.trigerexam.exam.ui.video_view.mp4_aws

data class Mp4VideoResponseModel(
	val data: ArrayList<Data>,
	val playtime: Int,
	val status: Boolean,
	val status_code: Int,
	val video_title: String,
	val watch_limit: String,
	val watch_time: Any,
	val allow_download: String,
	val download_url: String,
	val download_time: Int
) {
	/**
	 * Pairs one quality label with its URL.
	 */
	data class Data(
		val qualityLabel: String,
		val url: String
	)
}
