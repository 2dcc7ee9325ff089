/*
 * Holds a decoded test response as a tree: status fields, then test data with instructions,
 * subjects, their questions and options, and earlier responses. The helper functions at the end
 * turn options into OptionAns rows. A question's stored answer string is parsed as nested Boolean
 * lists, and one inner list marks by index which rows are selected. Fields declared var, such as a
 * question's ans and status or an option's selection, can be changed after decoding.
 */
package com.app.trigerexam.exam.ui.test

import com.google.gson.Gson
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel.Data.Subject.Question.HiOption
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel.Data.Subject.Question.Option
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel.Data.Subject.Question.OptionAns
import java.io.Serializable
import java.util.ArrayList

/**
 * Implements Serializable so the whole tree can be passed as one object; every nested type must
 * also be Serializable, or writing it throws NotSerializableException.
 */
data class TestAndQuestionnaireModel(
    val `data`: Data,
    val status: Boolean,
    val status_code: Int,
    val msg: String?,
):Serializable{
    /**
     * Many counts and limits here, such as time_limit, qlimit and total_qs, are kept as strings,
     * so callers must parse them before doing arithmetic.
     */
    data class Data(
        val instructions: Instructions,
        val is_calc_allow : String,
        val lang : String,
        val max_score : Float,
        val passage_alignment : String,
        val plt_window : String,
        val qlimit : String,
        val qorder : String,
        val response: List<Response>,
        val test_resume : String,
        val subject_lock : Int,
        val subject_time : String,
        val subjects: List<Subject>,
        val test_name: String,
        val time_limit : String,
        val total_qs: String
    ):Serializable{
        data class Instructions(
            val _id: Id,
            val description: String,
            val title: String
        ) : Serializable{
            /**
             * The backtick name keeps the JSON key `$oid`, which is not a legal plain Kotlin
             * identifier.
             */
            data class Id(
                val `$oid`: String
            ) : Serializable
        }

        data class Subject(
            val name: String,
            val no_of_question : String,
            val qlimit : Int,
            val currentSubjectQuesAnsCount : Int,
            val questions: ArrayList<Question>,
            val sub_id: String,
            val subject_time: String
        ) : Serializable{
            /**
             * ans is nullable, and a null or blank ans makes toAnsList leave every row unselected.
             */
            data class Question(
                val _id: Id,
                val find_hint: String,
                val font: String,
                val hi_option: ArrayList<HiOption>,
                val hi_passage_desc: String?,
                val hi_question: String,
                var language : String,
                val marks_negative: String,
                val marks_positive: String,
                val option: ArrayList<Option>,
                val passage_desc: String?,
                val question: String,
                var ans: String?,
                val review : Int,
                val image : List<String>,
                val question_type: String,
                var question_status : String,

            ) : Serializable{
                /**
                 * HiOption mirrors Option field for field, so a change to one usually belongs in
                 * the other; the var fields and defaults let selection state be held on the option
                 * itself.
                 */
                data class HiOption(
                    val opt_key: String,
                    var opt_value: String,
                    var is_selected: Boolean = false,
                    var opt_key2: String = "",
                    var opt_value2: String = "",
                    var currentAnsRowList : List<OptionAns>? = emptyList()
                ) : Serializable

                data class Id(
                    val `$oid`: String
                ) : Serializable

                data class Option(
                    val opt_key: String,
                    var opt_value: String,
                    var is_selected: Boolean = false,
                    var opt_key2: String = "",
                    var opt_value2: String = "",
                    var currentAnsRowList : List<OptionAns>? = emptyList()
                ) : Serializable


                /**
                 * One answer row holds the text shown and whether it is chosen; both fields have
                 * defaults, so OptionAns(value) starts unselected.
                 */
                data class OptionAns(
                    var ansValue: String = "",
                    var isSelected: Boolean = false,
                    ) : Serializable
            }
        }

        data class Response(
            val ans: String,
            val image: List<String>,
            val qid: String,
            val qtype: String,
            val tt: Int,
        ) : Serializable
    }
}

/**
 * Builds one new OptionAns per option, in order, with ansValue taken from opt_value2, so the
 * options themselves are left unchanged. Example: answer [[true,false],[false,true]], position 1
 * and three options give rows false, true, false; the third row is false because the inner list
 * has only two entries.
 */
fun List<Option>.toAnsList(position: Int, answer: String?): List<OptionAns> {
    val optionAnsList = this.map {
        OptionAns(it.opt_value2)
    }
    if (answer.isNullOrBlank().not()) {
        // position must be an index into the decoded outer list, or the lookup throws
        // IndexOutOfBoundsException.
        val list = answer.getCurrentEngAnswer()[position]
        optionAnsList.forEachIndexed {index: Int, optionAns: OptionAns ->
            optionAns.isSelected = if (index < list.size) list[index] else false
        }
    }
    return optionAnsList
}

/**
 * Blank or null text gives an empty list without calling Gson. Otherwise the JSON must be an array
 * of Boolean arrays, and BooleanModel, being a list of lists of Boolean, is returned directly as
 * List<List<Boolean>>.
 */
fun String?.getCurrentEngAnswer(): List<List<Boolean>> {
    return when
    {
        this.isNullOrBlank() -> emptyList()
        else -> Gson().fromJson(this, BooleanModel::class.java)
    }
}

/**
 * Unlike toAnsList, this takes no answer, so every row keeps isSelected false.
 */
fun List<HiOption>.toHiAnsList(): List<OptionAns> {
    val optionAnsList = this.map {
        OptionAns(it.opt_value2)
    }
    return optionAnsList
}
