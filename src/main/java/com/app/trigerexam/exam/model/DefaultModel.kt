package com.app.trigerexam.exam.model

/**
 * The plain reply of most writes: the server's result flag and its message.
 */
data class DefaultModel(
    val msg: String,
    val status: Boolean
)
