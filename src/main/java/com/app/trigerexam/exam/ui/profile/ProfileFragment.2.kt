/*
 * Declares two string constants visible only within this file.
 */
package com.app.trigerexam.exam.ui.profile

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
