/*
 * Serializable data classes that mirror a nested solution record: an envelope holds a list of Data
 * entries, each with an id, a creator reference and a list of questions. Each question carries
 * parallel hi_option and option lists and a subject reference.
 */
package com.app.trigerexam.exam.ui.questionnaire_solution

import java.io.Serializable
import java.util.ArrayList

/**
 * Every nested class also implements Serializable, because Java serialization of this envelope
 * fails if any reachable field type is not serializable.
 */
data class SolutionDataModel(
    val data: ArrayList<Data>,
    val language: String,
    val s3url: String,
    val status: Boolean,
    val status_code: Int
) : Serializable{
    data class Data(
        val _id: Id,
        val code: String,
        val created: Int,
        val created_by: CreatedBy,
        val questions: ArrayList<Question>,
        val status: Int,
        val title: String
    ) : Serializable{
        /**
         * The backticks are needed because a dollar sign is not allowed in a plain Kotlin
         * identifier.
         */
        data class Id(
            val `$oid`: String
        ) : Serializable

        data class CreatedBy(
            val `$oid`: String
        ) : Serializable

        /**
         * language is the only var here, so it alone can be reassigned after construction; the
         * nullable fields may be null.
         */
        data class Question(
            val ans: String?,
            val ans_status: String,
            val font: String,
            val hi_option: ArrayList<HiOption>,
            val hi_passage_desc: String?,
            val hi_question: String,
            val instrustion: String?,
            var language: String,
            val marks_negative: String,
            val marks_positive: String,
            val option: ArrayList<Option>,
            val passage_desc: String?,
            val q_lang: String,
            val question: String,
            val question_type: String,
            val solutions: String?,
            val std_ans: String?,
            val subject: Subject,
            val time_taken: Int
        ) : Serializable {
            /**
             * HiOption and Option have identical fields but are distinct types, so one cannot be
             * passed where the other is expected.
             */
            data class HiOption(
                val is_selected : Boolean,
                val is_correct : Boolean,
                val opt_key: String,
                val opt_key2: String,
                val opt_value: String,
                val opt_value2: String
            ) : Serializable

            data class Option(
                val is_selected : Boolean,
                val is_correct : Boolean,
                val opt_key: String,
                val opt_key2: String,
                val opt_value: String,
                val opt_value2: String
            ) : Serializable

            data class Subject(
                val `$oid`: String
            ) : Serializable
        }
    }
}
