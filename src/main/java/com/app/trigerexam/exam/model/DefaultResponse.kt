package com.app.trigerexam.exam.model

/**
 * Reply to a saved test answer; only its result flag is read.
 */
data class DefaultResponse(
    val status: Boolean
)
