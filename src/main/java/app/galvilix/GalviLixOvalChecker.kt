package app.galvilix

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

class GalviLixOvalChecker {

    /**
     * Returns true when at least 90% of the contour points lie inside the guide oval.
     */
    fun isMostlyInOval(faceContourUi: List<Offset>, guideOval: Rect): Boolean {
        // An empty contour counts as not in the oval, and returning here also keeps the division
        // below from being 0/0.
        if (faceContourUi.isEmpty()) {
            return false
        }
        val inside = faceContourUi.count { isPointInOval(it, guideOval) }
        // For example, 9 of 10 points inside gives 0.9, which passes.
        val percent = inside.toFloat() / faceContourUi.size
        return percent >= 0.9f
    }

    // Ellipse test: ((x - h) / a)^2 + ((y - k) / b)^2 <= 1
    private fun isPointInOval(point: Offset, oval: Rect): Boolean {
        val h = oval.center.x
        val k = oval.center.y
        val a = oval.width / 2f
        val b = oval.height / 2f

        val dx = (point.x - h) / a
        val dy = (point.y - k) / b
        return (dx * dx + dy * dy) <= 1f
    }
}
