/*
 * Decides whether a detected face sits inside an on-screen guide oval by testing each contour
 * point against the oval's ellipse and requiring at least 90 percent inside.
 */
package face.detection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

class FaceContourChecker {
    // Normalised ellipse equation: (dx / a)^2 + (dy / b)^2 <= 1 means the point lies inside the oval.
    private fun isPointInOval(point: Offset, guideOval: Rect): Boolean {
        val centerX = guideOval.center.x
        val centerY = guideOval.center.y
        val a = (guideOval.right - guideOval.left) / 2f
        val b = (guideOval.bottom - guideOval.top) / 2f
        val dx = (point.x - centerX) / a
        val dy = (point.y - centerY) / b
        return dx * dx + dy * dy <= 1f
    }

    fun isFaceInsideOval(faceContourUi: List<Offset>, guideOval: Rect): Boolean {
        // An empty contour counts as outside, which also keeps the ratio below from dividing by
        // zero.
        if (faceContourUi.isEmpty()) return false
        val insideCount = faceContourUi.count { isPointInOval(it, guideOval) }
        val ratio = insideCount.toFloat() / faceContourUi.size.toFloat()
        // For example, 45 of 50 points inside gives 0.90 and passes, while 44 gives 0.88 and
        // fails.
        return ratio >= 0.90f
    }
}
