/*
 * Holds a response listing live video entries, with the server flags beside them; each entry
 * points to its course, creator and subject through one-field wrapper objects.
 */
package com.app.trigerexam.exam.ui.package_live_video_and_test

data class LiveVideoModel(
    val data: List<Data>,
    val sid: String,
    val status: Boolean,
    val status_code: Int
) {
    /**
     * One video entry; videoType is a var with a default, so it can be retagged after the object
     * is built.
     */
    data class Data(
        val _id: Id,
        val course: Course,
        val created: Int,
        val created_by: CreatedBy,
        val live_source: String,
        val live_status: Int,
        val status: Int,
        val streaming_url: String,
        val subject: Subject,
        val time_schedule: String,
        val title: String,
        val video_pkg: String,
        val video_series: String,
        val video_type: String,
        val is_free: String,
        val viewer_count: String,
        val watch_limit: String,
        val vod_thumbnail: String?,
        var videoType: String="Live_Video"

    ) {
        /**
         * The backticks let the property be named with a dollar sign; the other wrapper classes
         * follow the same shape.
         */
        data class Id(
            val `$oid`: String
        )

        data class Course(
            val `$oid`: String
        )

        data class CreatedBy(
            val `$oid`: String
        )

        data class Subject(
            val `$oid`: String
        )
    }
}
