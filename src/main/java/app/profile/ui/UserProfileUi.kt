/*
 * Bundles the profile data for display: identity, optional name and avatar, two lists of area
 * stats, the points level and training history.
 */
package app.profile.ui

internal data class UserProfileUi(
    val publicId: String,
    val name: String?,
    val avatarRes: Int?,
    val isLocalUser: Boolean,
    val showCreateAccount: Boolean,
    val focusAreas: List<ProfileStatsArea>,
    val generalAreas: List<ProfileStatsArea>,
    val totalPointsInfo: TotalPointsInfo,
    val trainingChart: List<Int>,
    val trainingDaysTotal: Int,
    val trainingStreak: Int,
)
