/*
 * Defines a fixed set of Compose TextStyle values that screens use as ready-made typography. Each
 * style is built once, when the object is first used, from one of two font families on
 * AppFontFamilies plus a size and line height. Some styles also set a weight, italic or letter
 * spacing. Public styles are read directly, while private ones can only be reached inside this
 * object. The last few properties give extra names to existing styles instead of building new
 * instances.
 */
package app.resources4

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Because this is an object, every TextStyle here is one shared instance. TextStyle is immutable,
 * so callers make variants with copy() or merge() rather than changing these values.
 */
object AppTypography {

    // ============================================
    // DISPLAY STYLES (Huge headlines)
    // ============================================
    
    /**
     * Display Large - 38sp Bold
     */
    private val displayLarge = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 38.sp,
        lineHeight = 48.sp
    )

    /**
     * Display Medium - 46sp Regular
     */
    val displayMedium = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 46.sp,
        lineHeight = 56.sp
    )

    /**
     * Display Small - 37sp SemiBold
     */
    private val displaySmall = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 37.sp,
        lineHeight = 48.sp
    )

    /**
     * Headline Large - 32sp BOLD
     */
    private val headlineLarge = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        lineHeight = 40.sp
    )

    /**
     * Headline Medium - 30sp BOLD
     */
    val headlineMedium = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 30.sp,
        lineHeight = 38.sp
    )

    /**
     * Title Large - 22sp BOLD
     */
    val titleLarge = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        lineHeight = 32.sp
    )

    /**
     * Title Large Regular - 22sp Regular
     */
    val titleLargeRegular = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 22.sp,
        lineHeight = 32.sp
    )

    // ============================================
    // LIGHT DISPLAY STYLES
    // ============================================
    
    /**
     * Display Huge Light - 70sp Light
     */
    private val displayHuge = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Light,
        fontSize = 70.sp,
        lineHeight = 66.sp
    )

    /**
     * Display Medium Light Italic - 46sp Light Italic
     */
    private val displayMediumLightItalic = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Light,
        fontStyle = androidx.compose.ui.text.font.FontStyle.Italic,
        fontSize = 46.sp,
        lineHeight = 66.sp
    )

    /**
     * Display Medium Italic - 46sp Italic
     */
    private val displayMediumItalic = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontStyle = androidx.compose.ui.text.font.FontStyle.Italic,
        fontSize = 46.sp,
        lineHeight = 66.sp
    )

    /**
     * Leaves fontWeight and fontStyle unspecified. When another style is merged with this one,
     * that style's weight and style are kept, so the same 46sp/66sp metrics can end up bold or
     * italic depending on the base.
     */
    val displayMediumPlain = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontSize = 46.sp,
        lineHeight = 66.sp
    )

    // ============================================
    // HEADLINE STYLES
    // ============================================
    
    /**
     * Headline Standard - 34sp with letter spacing
     */
    val headlineXSpaced = TextStyle(
        fontFamily = AppFontFamilies.rozhaOneFontFamily,
        fontSize = 34.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 38.sp
    )

    /**
     * Headline Custom - 28sp with letter spacing
     */
    val headlineSpaced = TextStyle(
        fontFamily = AppFontFamilies.rozhaOneFontFamily,
        fontSize = 28.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 34.sp
    )

    /**
     * Headline Small Plain - 26sp Rozha One (NO BOLD)
     */
    val headlineCompact = TextStyle(
        fontFamily = AppFontFamilies.rozhaOneFontFamily,
        fontSize = 26.sp,
        lineHeight = 32.sp
    )

    /**
     * Headline Xsmall Plain - 24sp Rozha One (NO BOLD)
     */
    val headlineSmallPlain = TextStyle(
        fontFamily = AppFontFamilies.rozhaOneFontFamily,
        fontSize = 24.sp,
        lineHeight = 30.sp
    )

    /**
     * Uses the same 22sp size as titleLarge but a different font family and a tighter 28sp line
     * height instead of 32sp.
     */
    private val titleLargeAlt = TextStyle(
        fontFamily = AppFontFamilies.rozhaOneFontFamily,
        fontSize = 22.sp,
        lineHeight = 28.sp
    )

    /**
     * Uses 18sp text in a 24sp line, which leaves 6sp of leading, the same gap as
     * headlineSmallSemi.
     */
    private val titleSmallAlt = TextStyle(
        fontFamily = AppFontFamilies.rozhaOneFontFamily,
        fontSize = 18.sp,
        lineHeight = 24.sp
    )

    /**
     * Matches headlineSmallPlain's 24sp size but uses the other font family, bold weight and a
     * 28sp line height instead of 30sp.
     */
    val headlineSmallBold = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        lineHeight = 28.sp
    )

    /**
     * Holds the same values as titleLarge but is a separate instance. bannerTitle points here, so
     * changing this style changes banners and leaves titleLarge alone.
     */
    val titleLargeBold = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        lineHeight = 32.sp
    )

    /**
     * The alias titleMediumSemibold below differs from this name only by a lowercase b. Both names
     * read this same instance.
     */
    val titleMediumSemiBold = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 19.sp,
        lineHeight = 24.sp
    )

    /**
     * Adds 0.5sp tracking to 17sp bold text, about 0.03em between glyphs.
     */
    private val titleMediumBoldSpaced = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 17.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp
    )

    /**
     * Part of the 17sp/24sp title group with titleMediumPlain and titleMediumBold. These three
     * styles differ only in weight: SemiBold, unset or Bold.
     */
    val titleMediumSemi = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 17.sp,
        lineHeight = 24.sp
    )

    /**
     * Leaves the weight unspecified, so a merge keeps the base style's weight.
     */
    val titleMediumPlain = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontSize = 17.sp,
        lineHeight = 24.sp
    )

    /**
     * Uses the same 15sp/20sp metrics as bodyLargePlain, with SemiBold instead of Normal weight.
     */
    val titleSmallSemi = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 15.sp,
        lineHeight = 20.sp
    )

    /**
     * Shares its 14sp/18sp metrics with bodyMediumPlain and differs only by its SemiBold weight.
     */
    private val bodyLargeSemi = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 18.sp
    )

    /**
     * Sets Normal weight explicitly. Merging this style onto a bold base therefore gives Normal,
     * while bodyMediumPlain, which leaves weight unset, would stay bold.
     */
    val bodyLargePlain = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        lineHeight = 20.sp
    )

    val bodyMediumPlain = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontSize = 14.sp,
        lineHeight = 18.sp
    )

    /**
     * Uses 12sp text on a 16sp line, which gives more leading than the 14sp lines of the other
     * 12sp body styles.
     */
    val bodySmallSemi = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        lineHeight = 16.sp
    )

    /**
     * The bold member of the 17sp/24sp title group, with no letter spacing, unlike
     * titleMediumBoldSpaced.
     */
    val titleMediumBold = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 17.sp,
        lineHeight = 24.sp
    )

    /**
     * Uses 18sp SemiBold on a 24sp line, placing it between the 17sp titles and the 19sp titles in
     * size.
     */
    private val headlineSmallSemi = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 24.sp
    )

    /**
     * Holds the same size, weight and line height as titleMediumSemiBold.
     */
    private val titleMediumLargeSemi = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 19.sp,
        lineHeight = 24.sp
    )

    /**
     * Has the same 13sp size as labelMediumSemi but a taller 18sp line and no letter spacing.
     */
    private val labelLargeSemi = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 13.sp,
        lineHeight = 18.sp
    )

    /**
     * Adds 0.5sp tracking to bold 15sp text on a 20sp line.
     */
    val bodyLargeBold = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 15.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 20.sp
    )

    /**
     * Uses 1.5sp tracking, the widest in this object, which is about 0.107em at 14sp.
     */
    private val labelLargeBoldSpaced = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        letterSpacing = 1.5.sp,
        lineHeight = 20.sp
    )

    /**
     * Keeps the same 14sp bold text as labelLargeBoldSpaced but narrows tracking to 0.5sp and the
     * line height to 16sp.
     */
    private val labelLargeBoldAlt = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 16.sp
    )

    val labelMediumSemi = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 13.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 16.sp
    )

    /**
     * Uses 11sp text on a 14sp line with 0.5sp tracking, which is about 0.045em.
     */
    val labelSmallSemi = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 11.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 14.sp
    )

    /**
     * Leaves weight and letter spacing unset, so both come from any base style it is merged with.
     */
    val labelMediumPlain = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontSize = 13.sp,
        lineHeight = 16.sp
    )

    val labelSmallPlain = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontSize = 11.sp,
        lineHeight = 14.sp
    )

    /**
     * Uses 1sp tracking with a line height equal to the 14sp font size.
     */
    val bodyMediumSemi = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        letterSpacing = 1.sp,
        lineHeight = 14.sp
    )

    /**
     * Matches bodyMediumSemi's 1sp tracking and 14sp line but uses 12sp text.
     */
    val bodySmallSemiWide = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        letterSpacing = 1.sp,
        lineHeight = 14.sp
    )

    /**
     * Sets Normal weight and 0.5sp tracking explicitly, so merging cannot carry a base style's
     * weight or spacing into it.
     */
    private val bodySmallPlain = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 14.sp
    )

    /**
     * Sets 0.sp letter spacing explicitly instead of leaving it unspecified. This resets any
     * spacing a base style would otherwise carry into a merge.
     */
    private val bodySmallBold = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        letterSpacing = 0.sp,
        lineHeight = 14.sp
    )

    /**
     * Differs from bodySmallSemi in its explicit 0.sp tracking and its 14sp line instead of 16sp.
     */
    val bodySmallSemiAlt = TextStyle(
        fontFamily = AppFontFamilies.openSansFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        letterSpacing = 0.sp,
        lineHeight = 14.sp
    )

    // Other names screens use for styles above.
    val titleMediumSemibold = titleMediumSemiBold
    /**
     * This alias must stay below the style it names, because object properties initialize in
     * declaration order.
     */
    val labelMedium = labelMediumPlain
    /**
     * Reads the same instance as titleLargeBold, so changes to titleLargeBold also apply here.
     */
    val bannerTitle = titleLargeBold
}
