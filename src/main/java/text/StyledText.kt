package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

/**
 * Builds styled texts for Compose.
 */
object StyledText {

    /**
     * [markdown] in [baseStyle], with the first occurrence of [boldText] in [boldStyle] as a link
     * that calls [onBoldTextClick]. Without that occurrence the whole text is plain.
     */
    fun buildLinkText(
        markdown: String,
        boldText: String,
        baseStyle: SpanStyle,
        boldStyle: SpanStyle,
        onBoldTextClick: () -> Unit,
    ): AnnotatedString = buildAnnotatedString {
        val start = if (boldText.isEmpty()) -1 else markdown.indexOf(boldText)
        withStyle(baseStyle) {
            if (start < 0) {
                append(markdown)
            } else {
                append(markdown.substring(0, start))
                withLink(
                    LinkAnnotation.Clickable(
                        tag = boldText,
                        styles = TextLinkStyles(style = boldStyle),
                        linkInteractionListener = { onBoldTextClick() },
                    )
                ) {
                    append(boldText)
                }
                append(markdown.substring(start + boldText.length))
            }
        }
    }
}
