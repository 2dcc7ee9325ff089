/*
 * Holds a courses response whose rows carry a title, a code, an optional image and ids wrapped in
 * single-field $oid objects.
 */
package com.app.trigerexam.exam.ui.coaching

data class GetCoursesModel(
    val data: ArrayList<Data>,
    val status: Boolean,
    var status_code: Int
){
    /**
     * CoursesListAdaptor shows a row whose created equals -1 as its "all" label in place of the
     * title.
     */
    data class Data(
        val _id: Id,
        val code: String,
        val created: Int,
        val created_by: CreatedBy,
        val status: Int,
        val title: String,
        val image : String?,
    ){
        data class Id(
            val `$oid`: String
        )

        data class CreatedBy(
            val `$oid`: String
        )
    }}
