/*
 * Converts optional numeric strings to Double, Float or Int, returning zero for null or empty
 * input and otherwise using Kotlin's standard parsing.
 */
package com.valvaza.news.mvvm.common.util

import android.text.TextUtils

object ValueSafeConvertor {

    fun toDouble(numberString: String?): Double {
        return if (TextUtils.isEmpty(numberString)) {
            0.0
        } else {
            numberString!!.toDouble()
        }
    }

    fun toFloat(numberString: String?): Float {
        return if (TextUtils.isEmpty(numberString)) {
            0f
        } else {
            numberString!!.toFloat()
        }
    }

    /**
     * Non-empty text that is not a valid integer, such as "1.5" or " ", still throws
     * NumberFormatException.
     */
    fun toInt(numberString: String?): Int {
        return if (TextUtils.isEmpty(numberString)) {
            0
        } else {
            numberString!!.toInt()
        }
    }


}
