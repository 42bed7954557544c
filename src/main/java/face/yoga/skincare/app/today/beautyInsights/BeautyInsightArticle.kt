package face.yoga.skincare.app.today.beautyInsights

/**
 * A beauty insight as the screens show it: the title is a string resource id, the text is HTML.
 */
data class BeautyInsightArticle(
    val title: Int,
    val textHtml: String,
    val imageUri: String,
)
