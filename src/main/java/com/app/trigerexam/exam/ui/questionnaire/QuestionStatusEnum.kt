/*
 * Question states: answered or not, marked or not, or never visited.
 */
package com.app.trigerexam.exam.ui.questionnaire

enum class QuestionStatusEnum {
    Answered,
    Not_Answered,
    Marked_And_Answered,
    Marked_And_Not_Answered,
    Not_Visited
}
