package theme

import androidx.compose.ui.text.font.FontFamily
import app.resources4.AppFontFamilies

/** The app's text font ([AppFontFamilies.openSansFontFamily]) under the name callers here import. */
object AppFonts {
    val family: FontFamily
        get() = AppFontFamilies.openSansFontFamily
}
