/*
 * Shared Compose colour constants, held as one singleton object.
 */
package com.app.trigerexam.exam.helper

import androidx.compose.ui.graphics.Color

object ColorsPalette {

    val Purple_200 = Color(0xFFBB86FC)
}
