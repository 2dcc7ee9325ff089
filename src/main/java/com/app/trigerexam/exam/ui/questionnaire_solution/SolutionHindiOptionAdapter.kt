/*
 * Copies each Hindi option into a plain Option with the same selection, correctness, keys and
 * values. The parent adapter then marks and colours the Hindi list by exactly the same rules.
 */
package com.app.trigerexam.exam.ui.questionnaire_solution

/**
 * SolutionOptionAdapter for the Hindi options.
 */
class SolutionHindiOptionAdapter(
    list: ArrayList<SolutionDataModel.Data.Question.HiOption>,
    questionType: String,
    studentAnswer: List<String>,
    ansStatus: String
) : SolutionOptionAdapter(
    list.mapTo(ArrayList()) {
        SolutionDataModel.Data.Question.Option(it.is_selected, it.is_correct, it.opt_key, it.opt_key2, it.opt_value, it.opt_value2)
    }, questionType, studentAnswer, ansStatus
)
