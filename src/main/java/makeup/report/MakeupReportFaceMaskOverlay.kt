/*
 * Holds an overlay's source size in pixels and its box edges.
 */
package makeup.report

data class MakeupReportFaceMaskOverlay(
    val srcWidthPx: Int,
    val srcHeightPx: Int,
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
)
