package commonui

import android.graphics.Paint
import android.widget.TextView

/** Underlines the text view's text, so it reads as a link. */
fun styleAsLink(textView: TextView) {
    textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
