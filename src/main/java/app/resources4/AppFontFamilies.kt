/*
 * Builds the Compose font families that text can use from bundled font resources, with one family
 * per typeface.
 */
package app.resources4

import androidx.compose.ui.text.font.Font
import face.yoga.skincare.app.R
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object AppFontFamilies {

    /**
     * Compose picks the face that matches a text's weight and style; italic exists only at Normal
     * weight.
     */
    val openSansFontFamily: FontFamily = FontFamily(
        Font(R.font.opensans_light, FontWeight.Light),
        Font(R.font.opensans_regular, FontWeight.Normal),
        Font(R.font.opensans_semibold, FontWeight.SemiBold),
        Font(R.font.opensans_bold, FontWeight.Bold),
        Font(R.font.opensans_italic, FontWeight.Normal, FontStyle.Italic)
    )

    /**
     * Only a Normal face is bundled here, so bold requests may be synthesized from it.
     */
    val rozhaOneFontFamily: FontFamily = FontFamily(
        Font(R.font.rozha_one, FontWeight.Normal)
    )

    val licoriceFontFamily: FontFamily = FontFamily(
        Font(R.font.licorice_regular, FontWeight.Normal)
    )
}
