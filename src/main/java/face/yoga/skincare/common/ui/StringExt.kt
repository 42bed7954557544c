/*
 * Helpers for text shown in the UI. They capitalise words, format prices given in hundredths of a
 * currency unit, and turn text with '*' markers into styled spans. findMarkerIndices returns
 * marker positions in pairs. buildSpannable drops the markers and applies fresh spans to the text
 * inside each pair.
 */
package face.yoga.skincare.common.ui

import android.graphics.Typeface
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Splits on single spaces only, so "hello  world" gives an empty piece that is kept, and the
 * result is "Hello  World".
 */
fun String.capitalizeWords() = split(" ").joinToString(" ") {
  if (it.isNotEmpty()) {
    it[0].toString().uppercase() + it.substring(1)
  } else {
    it
  }
}

/**
 * The price is in hundredths, so 1999 formats as 19.99. An unknown code makes Currency.getInstance
 * throw. In that case the number is formatted plainly with the code appended, for example "19.99
 * XYZ".
 */
fun formatPrice(price: Int, currencyCode: String, locale: Locale): String {
  val globalFormat = NumberFormat.getCurrencyInstance(locale)
  val textPrice = try {
    val currency = Currency.getInstance(currencyCode)
    globalFormat.currency = currency
    globalFormat.format(price / 100.0)
  } catch (e: IllegalArgumentException) {
    val fallbackFormat = NumberFormat.getInstance(locale) as DecimalFormat
    fallbackFormat.maximumFractionDigits = 2
    fallbackFormat.format(price / 100.0) + " " + currencyCode
  }
  return textPrice
}

// region Spannable logic
// Collects the indices of paired '*' markers
private fun findMarkerIndices(string: String): List<Int> {
  val list = mutableListOf<Int>()
  var i = 0
  while (i < string.length) {
    if (string[i] == '*') {
      var j = i + 1
      while (j < string.length && string[j] != '*') {
        j++
      }

      if (j < string.length && j != i + 1) {
        list.add(i)
        list.add(j)
        i = j + 1

      } else if (j < string.length && j == i + 1) {
        i = j + 1
        while (i < string.length && string[i] != '*') {
          i++
        }

        if (i < string.length) {
          list.add(j)
          list.add(i)
          i++
        }

      } else {
        // A lone '*' with no closing marker is left in the text unchanged.
        i++
      }
    } else {
      i++
    }
  }
  return list
}

fun String.getBoldSpannable(): Spannable = buildSpannable {
  listOf(StyleSpan(Typeface.BOLD))
}

fun String.getColoredSpannable(color: Int): Spannable = buildSpannable {
  listOf(ForegroundColorSpan(color))
}

private fun String.buildSpannable(spanProvider: () -> List<ParcelableSpan>): Spannable {
  val markerIndices: MutableList<Int> = findMarkerIndices(this).toMutableList()
  if (markerIndices.isEmpty()) return SpannableString(this)

  val spannable = SpannableStringBuilder()
  spannable.append(substring(0, markerIndices[0]))

  // Even i are the text inside a pair and odd i the plain text between pairs. For "a *b* c *d*"
  // the markers are [2,4,8,10], which gives "a b c d" with b and d styled.
  for (i in 0 until markerIndices.lastIndex) {
    val current = substring(markerIndices[i] + 1, markerIndices[i + 1])
    spannable.append(current)

    if (i % 2 == 0) {
      // The provider is called for each range, because setting an already attached span again
      // moves it instead of adding a second range.
      spanProvider().forEach {
        spannable.setSpan(it, spannable.length - current.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
  }

  spannable.append(substring(markerIndices[markerIndices.lastIndex] + 1))
  return spannable
}
// endregion
