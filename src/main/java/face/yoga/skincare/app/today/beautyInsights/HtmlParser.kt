package face.yoga.skincare.app.today.beautyInsights

/**
 * Readies an insight's HTML for HtmlCompat.fromHtml, which reads line breaks in the text as plain
 * spaces: each one becomes a <br>.
 */
class HtmlParser {
    fun parse(html: String): String = html.replace(Regex("\r?\n"), "<br>")
}
