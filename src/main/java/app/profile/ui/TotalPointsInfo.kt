/*
 * Derives a level label and the next points target from the total, using the thresholds 5000,
 * 15000 and 30000.
 */
package app.profile.ui

import app.resources5.StringResources

data class TotalPointsInfo(
    val totalPoints: Int,
) {
    val levelLabelRes: Int
        get() = when {
            totalPoints < level1Points -> StringResources.profile_points_5000
            totalPoints in level1Points..<level2Points -> StringResources.profile_points_15000
            else -> StringResources.profile_points_30000
        }

    val nextLevelThreshold: Int
        get() = when {
            totalPoints < level1Points -> level1Points
            totalPoints in level1Points..<level2Points -> level2Points
            else -> level3Points
        }

    companion object {

        private const val level1Points: Int = 5000
        private const val level2Points: Int = 15000
        private const val level3Points: Int = 30000
    }
}
