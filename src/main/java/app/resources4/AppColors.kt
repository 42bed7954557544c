/*
 * Defines the app's Compose colour palette as named ARGB constants, then maps screen roles such as
 * primary, accent or divider onto those palette entries. Function forms of some roles return the
 * same values for callers that use call syntax. A few routine colours are exposed as raw ARGB Long
 * numbers, and a nested object holds icon colours. All values live in one singleton and are fixed
 * once it initialises.
 */
package app.resources4

import androidx.compose.ui.graphics.Color

object AppColors {
    /**
     * Literals are 0xAARRGGBB, and the leading FF alpha makes each palette colour fully opaque.
     */
    val lightSage = Color(0xFFD0DDD7)
    val sage = Color(0xFF83BAB3)
    val darkSage = Color(0xFF628F7B)
    val deepTeal = Color(0xFF1C4F4A)
    val mintWhite = Color(0xFFECF3EE)
    val paleLime = Color(0xFFECF9D5)
    val paleOlive = Color(0xFFE4E8D6)
    val lime = Color(0xFFCDDA74)
    val green = Color(0xFF8ABB5D)
    val brightGreen = Color(0xFF7AD824)
    val ivory = Color(0xFFFEF8F4)
    val palePeach = Color(0xFFFAE0D5)
    val peach = Color(0xFFFFC0A2)
    val apricot = Color(0xFFE59865)
    val coral = Color(0xFFEB7F5E)
    val orange = Color(0xFFFA6A2D)
    val brown = Color(0xFF6E2C00)
    val white = Color(0xFFFFFFFF)
    val ghostWhite = Color(0xFFF7F9FC)
    val paleLavender = Color(0xFFE6E9F6)
    val lightestGray = Color(0xFFF2F3F5)
    val lighterGray = Color(0xFFE9E9E9)
    val lightGray = Color(0xFFCACACA)
    val gray = Color(0xFFA9A9A9)
    val darkGray = Color(0xFF626262)
    val charcoal = Color(0xFF2C3131)
    val graphite = Color(0xFF4C4C4C)
    /**
     * Alpha byte 0x33 is 51 of 255, which is 20% opacity over black; 0x66 (102) gives 40% and 0x80
     * (128) gives about 50% in the next two values.
     */
    val blackAlpha20 = Color(0x33000000)
    val blackAlpha40 = Color(0x66000000)
    val blackAlpha50 = Color(0x80000000)
    val black = Color(0xFF000000)
    val darkNavy = Color(0xFF17202A)
    val cream = Color(0xFFFFFBE6)
    val linen = Color(0xFFFBF8F3)
    val lightBeige = Color(0xFFFCF4E2)
    val papayaWhip = Color(0xFFFFF0D9)
    val beige = Color(0xFFF8E6C6)
    val sand = Color(0xFFE8C082)
    val lightOrange = Color(0xFFFFCC80)
    val amber = Color(0xFFFFA800)
    val darkAmber = Color(0xFFFF9900)
    val yellow = Color(0xFFFCD903)
    val paleBlue = Color(0xFFD6EDFF)
    val skyBlue = Color(0xFF85BCFF)
    val blue = Color(0xFF3398DA)
    val brightBlue = Color(0xFF0091FF)
    val navy = Color(0xFF395A98)
    val paleCyan = Color(0xFFE9F9FA)
    val cyan = Color(0xFF9BE6E9)
    val turquoise = Color(0xFF6DCED5)
    val darkCyan = Color(0xFF25A1B7)
    val palePink = Color(0xFFFFEAEC)
    val wheatWhite = Color(0xFFFFF0D9)
    val paleOrchid = Color(0xFFF5DFF3)
    val orchid = Color(0xFFE8A2D1)
    val dustyRose = Color(0xFFE9A7A7)
    val purple = Color(0xFFA569BD)
    val paleViolet = Color(0xFFF0EEFD)
    val periwinkle = Color(0xFFC5CDF0)
    val mediumPurple = Color(0xFF9687E0)
    val violet = Color(0xFF7650F8)

    // ---- semantic names the screens use, as plain palette values ----
    val primary = deepTeal
    /**
     * These aliases must stay below the palette values they read, because object properties
     * initialise top to bottom and a forward reference would read a field that is not yet set.
     * Several roles share one colour: title, textPrimary, primaryText, icon, iconTint, dark and
     * defaultColor are all charcoal, so changing charcoal moves them all together.
     */
    val secondary = sage
    val accent = coral
    val onAccent = white
    val success = green
    val background = white
    val surface = white
    val surfaceColor = white
    val card = white
    val cardBackground = ghostWhite
    val curtainBackground = white
    val divider = lighterGray
    val outline = lightGray
    val borderColor = lightGray
    val chipBorder = lightGray
    val chipDark = charcoal
    val chipLight = lightestGray
    val tagBackground = paleLime
    val categoryTagBackground = lightestGray
    val popularTagText = orange
    val title = charcoal
    val subtitle = darkGray
    val body = graphite
    val textPrimary = charcoal
    val textSecondary = darkGray
    val textMuted = gray
    val textWhite = white
    val primaryText = charcoal
    val secondaryText = darkGray
    val descriptionColor = darkGray
    val disclaimerColor = gray
    val placeholder = lightGray
    val disabled = lightGray
    val shimmerText = lighterGray
    val icon = charcoal
    val iconTint = charcoal
    val dark = charcoal
    val dark_navy = darkNavy
    val lightPink = palePink
    val shadow = blackAlpha20
    val shadowColor = blackAlpha20
    val button = deepTeal
    val buttonBackground = deepTeal
    val progressFill = deepTeal
    val progressTrack = lighterGray
    val defaultColor = charcoal

    // Callers that read the same names as functions.
    fun accent(): Color = accent
    fun background(): Color = background
    fun surface(): Color = surface
    fun surfaceColor(): Color = surfaceColor
    fun cardBackground(): Color = cardBackground
    fun curtainBackground(): Color = curtainBackground
    fun divider(): Color = divider
    fun textPrimary(): Color = textPrimary
    fun textSecondary(): Color = textSecondary
    fun primaryText(): Color = primaryText
    fun secondaryText(): Color = secondaryText
    fun shadowColor(): Color = shadowColor
    fun buttonBackground(): Color = buttonBackground
    fun progressFill(): Color = progressFill
    fun progressTrack(): Color = progressTrack
    fun defaultColor(): Color = defaultColor

    /** Routine colours as ARGB numbers. */
    fun getMorning(): Long = 0xFFFFCC80
    fun getEvening(): Long = 0xFF395A98
    /**
     * Java and other JVM callers see this method as getWhiteArgb, while Kotlin code still calls
     * getWhite().
     */
    @JvmName("getWhiteArgb")
    fun getWhite(): Long = 0xFFFFFFFF

    /** Icon colours. */
    object Colors {
        /**
         * Reads AppColors.white, so the icon colour is opaque white.
         */
        val primaryIconColor = white
    }

    /**
     * Refers to the same Colors singleton, so AppColors.colors.primaryIconColor and
     * AppColors.Colors.primaryIconColor are the same value.
     */
    val colors = Colors
}
