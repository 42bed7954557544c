package app.coaching

import androidx.annotation.StringRes

/** One coaching review card: the string resource ids of its title and its text. */
data class CoachingReviewItem(
    @StringRes val title: Int,
    @StringRes val description: Int,
)
