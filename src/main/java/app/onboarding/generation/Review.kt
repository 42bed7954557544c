package app.onboarding.generation

import androidx.annotation.StringRes

/**
 * One review card of the program generation and add-on screens: string resource ids of its author
 * and of its text.
 */
data class Review(
    @StringRes val author: Int,
    @StringRes val description: Int,
)
