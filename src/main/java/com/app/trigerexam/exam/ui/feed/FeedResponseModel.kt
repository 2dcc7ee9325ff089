/*
 * Models one page of a feed reply: a wrapper holding page counters, status flags and a nullable
 * list of entries. Each entry's ids are wrapped in single-field objects whose JSON key is "$oid".
 */
package com.app.trigerexam.exam.ui.feed

data class FeedResponseModel (
    var data : ArrayList<Data>?,
    var page : Int,
    var status : Boolean,
    var status_code : Int,
    var totalpage : Int
) {
    data class Data (
        var _id :Id,
        var addtype : String,
        var attachment : String?,
        var content : String,
        var created : String,
        var created_by : CreatedBy,
        var doc_size : Int,
        var exam : String,
        var ext : String,
        var file_type : String,
        var news_type : String,
        var status : Int,
        var title : String,
        var isProgress :Boolean=false

        ){
            /**
             * The no-argument constructor fills the text fields with empty strings and both
             * numeric fields with -1, leaving isProgress false.
             */
            constructor() : this(Id(""),"","","","", CreatedBy(""),-1,"","","","",-1,"")

        data class Id (
            var `$oid` : String
        )

        data class CreatedBy (
            var `$oid` : String
        )
        }

}
