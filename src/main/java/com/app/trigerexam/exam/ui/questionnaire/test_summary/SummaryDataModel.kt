package com.app.trigerexam.exam.ui.questionnaire.test_summary

/**
 * Reply to a test submit; only its message is shown.
 */
data class SummaryDataModel(
    val msg: String
)
