package face.yoga.skincare.app.onboarding.input

import android.text.InputFilter
import android.text.Spanned

/** Lets only digits into a text field: any other character typed or pasted is dropped. */
class DigitsInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        return if (digits.length == end - start) null else digits
    }
}
