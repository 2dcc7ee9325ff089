package com.app.trigerexam.exam.ui.questionnaire_report

import java.io.Serializable

/**
 * One tab of the report: the whole test (OverAll) or a subject, with its answer counts.
 */
data class SubjectTabDataModel(
    val unseen: Int,
    val subjectId: String,
    val correct: Int,
    val incorrect: Int,
    val title: String,
    var selected: Boolean = false
) : Serializable
