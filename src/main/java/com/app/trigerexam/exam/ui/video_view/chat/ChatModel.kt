/*
 * One chat message and its sender details; every field is nullable with a default.
 */
package com.app.trigerexam.exam.ui.video_view.chat

data class ChatModel(
    val created: Long? = 0,
    val message: String? = "",
    val name: String? = "",
    val student_filter: String? = "",
    val user_id: String? = "",
    val user_type: String? = "",
    val video_id: String? = ""
)
