/*
 * Input filter that accepts only integer text, rejecting a leading zero and any input once the
 * field already holds two or more characters.
 */
package face.yoga.skincare.app.utils

import android.text.InputFilter
import android.text.Spanned

class NumericInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val input = source.toString().toIntOrNull()
        // Returning "" drops the input. A leading 0 into an empty field is rejected, and accepted
        // text is normalized through Int, so "07" becomes "7". For example, typing "5" then "3"
        // gives "53", and a third digit is dropped.
        return if (input == null || input == 0 && dest.isEmpty() || dest.length > 1) {
            ""
        } else {
            "$input"
        }
    }

    private companion object
}
