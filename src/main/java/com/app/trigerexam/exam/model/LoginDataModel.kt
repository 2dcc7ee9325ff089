package com.app.trigerexam.exam.model

/**
 * The logged-in student, as both login replies carry it.
 */
data class LoginDataModel(
    val firstname: String,
    val profile_pic: String,
    val student_id: String
)
