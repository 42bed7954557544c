/*
 * Enumerates the four custom welcome pages. Each page bundles Android resource IDs for its title
 * and subtitle strings, its main image, its background gradient and its top decoration drawable,
 * so a screen can render a whole page from one constant.
 */
package face.yoga.skincare.app.pelvalia.welcome

import face.yoga.skincare.app.R

/**
 * All five properties are plain Int resource IDs from R, resolved against the app's resources when
 * used. Every constant must supply each one, and declaration order gives ordinals from 0 for BASE
 * to 3 for DISCOVER_MAGIC.
 */
enum class CustomWelcomePage(
    val titleRes: Int,
    val subtitleRes: Int,
    val imageRes: Int,
    val gradientRes: Int,
    val topFlowersRes: Int,
) {
    BASE(
        titleRes = R.string.welcome_to_facetory,
        subtitleRes = R.string.your_daily_beauty_coach,
        imageRes = R.drawable.welcome_custom_girl_1,
        gradientRes = R.drawable.custom_welcome_gradient_pink,
        topFlowersRes = R.drawable.custom_welcome_top_line_1,
    ),
    HEALTHY_GLOWING_SKIN(
        titleRes = R.string.custom_welcome_page_2_title,
        subtitleRes = R.string.custom_welcome_page_2_subtitle,
        imageRes = R.drawable.welcome_custom_girl_2,
        gradientRes = R.drawable.custom_welcome_gradient_violet,
        topFlowersRes = R.drawable.custom_welcome_top_line_2,
    ),
    TAILORED_SKIN_CONCERNS(
        titleRes = R.string.custom_welcome_page_3_title,
        subtitleRes = R.string.custom_welcome_page_3_subtitle,
        imageRes = R.drawable.welcome_custom_girl_3,
        gradientRes = R.drawable.custom_welcome_gradient_blue,
        topFlowersRes = R.drawable.custom_welcome_top_line_3,
    ),
    DISCOVER_MAGIC(
        titleRes = R.string.custom_welcome_page_4_title,
        subtitleRes = R.string.custom_welcome_page_4_subtitle,
        imageRes = R.drawable.welcome_custom_girl_4,
        gradientRes = R.drawable.custom_welcome_gradient_green,
        topFlowersRes = R.drawable.custom_welcome_top_line_4,
    );
}
