/*
 * Gives Gson a concrete nested Boolean list type to decode into.
 */
package com.app.trigerexam.exam.ui.test

class BooleanModel: ArrayList<BooleanModel.TestSubList>(){
    class TestSubList: ArrayList<Boolean>()
}
