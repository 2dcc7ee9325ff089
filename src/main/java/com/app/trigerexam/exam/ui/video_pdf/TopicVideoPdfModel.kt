package com.app.trigerexam.exam.ui.video_pdf

import java.io.Serializable

/**
 * A topic's videos and PDFs. Each topic_view travels to the players as a Serializable extra;
 * watch_time, played_time and video_resume_time count the student's watching of a limited video.
 */
data class TopicVideoPdfModel(
    val data: ArrayList<Data>,
    val status: Boolean
) {
    data class Data(
        val topic_type: String,
        val topic_view: TopicView
    ) {
        data class TopicView(
            val _id: Id,
            val allow_download: String,
            val free: String,
            val live_source: String?,
            val live_status: Int,
            val pdf_link: String?,
            val pdf_type: String?,
            val status: Int,
            val streaming_url: String?,
            val time_schedule: String?,
            val time_schedule_unix: String?,
            val title: String,
            val type: String,
            val video_link: String?,
            val video_type: String,
            val vod_thumbnail: String?,
            val watch_limit: String,
            val watch_time: Int,
            val played_time: Int?,
            val video_resume_time: Int?
        ) : Serializable {
            data class Id(
                val `$oid`: String
            ) : Serializable
        }
    }
}
