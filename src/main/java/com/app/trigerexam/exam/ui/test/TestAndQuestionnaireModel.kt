package com.app.trigerexam.exam.ui.test

import com.google.gson.Gson
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel.Data.Subject.Question.HiOption
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel.Data.Subject.Question.Option
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel.Data.Subject.Question.OptionAns

data class TestAndQuestionnaireModel(
    val code: Int?,
    val `data`: Data?,
    val msg_id: String?,
    val msg_text: String?,
    val msg_type: Int?,
    val status: String?
) {
    data class Data(
        val package_type: Int?,
        val subject: List<Subject?>?,
        val test_code: String?,
        val time: String?,
        val total_questions: String?
    ) {
        data class Subject(
            val question: List<Question>?,
            val subject_id: String?,
            val subject_name: String?
        ) {
            data class Question(
                val difficult_level: String?,
                val hindi_options: List<HiOption>?,
                val marks: Int?,
                val negative_marks: Int?,
                val options: List<Option>?,
                val q_counter: Int?,
                val question: String?,
                val question_id: String?,
                val question_type: Int?,
                val solution: String?,
                val solution_video: String?,
                val max_chars: Int?,
                val tags: List<String?>?,
                val optionAns: MutableList<OptionAns> = arrayListOf(), //extra variable
                var hi_optionAns: MutableList<OptionAns> = arrayListOf(), //extra variable
                var ans_processed: Boolean = false,        //extra variable
                var question_bookmark:Boolean?=false        //extra variable
            ) {
                data class HiOption(
                    val opt_value: String?,
                    val opt_value2: String?
                )
                data class Option(
                    val opt_counter: Int?,
                    val opt_value: String?,
                    val opt_value2: String?,
                )
                data class OptionAns(
                    val opt_value: String?,
                    var selected: Boolean = false,
                )
            }
        }
    }
}

fun List<Option>.toAnsList(position: Int, answer: String?): List<OptionAns> {
    val optionAnsList = this.map {
        OptionAns(it.opt_value2)
    }
    if (answer.isNullOrBlank().not()) {
        val list = answer.getCurrentEngAnswer()[position]
        optionAnsList.forEachIndexed {index: Int, optionAns: OptionAns ->
            optionAns.selected = if (index < list.size) list[index] else false
        }
    }
    return optionAnsList
}

fun String?.getCurrentEngAnswer(): List<List<Boolean>> {
    return when
    {
        this.isNullOrBlank() -> emptyList()
        else -> Gson().fromJson(this, BooleanModel::class.java)
    }
}

fun List<HiOption>.toHiAnsList(): List<OptionAns> {
    val optionAnsList = this.map {
        OptionAns(it.opt_value2)
    }
    return optionAnsList
}
