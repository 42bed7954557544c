package face.yoga.skincare.app.pelralor.v2.courses

/**
 * A text article card in a course list: [tag] is the article's category name.
 */
data class ArticleCourseItem(
    override val id: String,
    val title: String,
    val description: String,
    val tag: String,
    val imageUrl: String,
) : CourseItem
