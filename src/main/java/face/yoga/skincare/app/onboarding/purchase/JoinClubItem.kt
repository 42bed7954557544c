package face.yoga.skincare.app.onboarding.purchase

import androidx.annotation.DrawableRes

/** One members' card of the scrollable paywall: two pictures, each with its date. */
data class JoinClubItem(
    @DrawableRes val firstImage: Int,
    val firstDate: String,
    @DrawableRes val secondImage: Int,
    val secondDate: String,
)
