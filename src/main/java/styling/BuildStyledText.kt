package styling

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * Builds styled text from the app's '*' markup: runs between a pair of '*' get [markedStyle], the
 * rest [plainStyle], and the markers are dropped ("a *b* c" shows "a b c" with b marked). An
 * unpaired last '*' stays as plain text.
 */
fun buildStyledText(text: String, markedStyle: SpanStyle, plainStyle: SpanStyle): AnnotatedString =
    buildAnnotatedString {
        val parts = text.split('*')
        // With an even number of parts the last marker has no partner, so its run stays plain.
        val pairedRuns = if (parts.size % 2 == 0) parts.size - 1 else parts.size
        parts.forEachIndexed { index, part ->
            when {
                index >= pairedRuns -> withStyle(plainStyle) { append("*" + part) }
                index % 2 == 1 -> withStyle(markedStyle) { append(part) }
                else -> withStyle(plainStyle) { append(part) }
            }
        }
    }
