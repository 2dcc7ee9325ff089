/*
 * Enumerates the kinds of question a questionnaire can contain.
 */
package com.app.trigerexam.exam.ui.questionnaire

enum class QuestionTypeEnum {
    MCQ,
    SUBJECTIVE,
    DTQ,
    TrueFalse,
    MAQ,
    VMAQ,
    MTQ
}
