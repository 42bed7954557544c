/*
 * Names the makeup report screens for analytics; each entry carries a fixed lowercase
 * analyticsName, and the LIP entry's string is plural.
 */
package face.yoga.skincare.domain.logger.events.makeupreport

enum class MakeupReportScreen(val analyticsName: String) {
    SHAPE_REPORT_FACE("shape_report_face"),
    SHAPE_REPORT_EYES("shape_report_eyes"),
    SHAPE_REPORT_NOSE("shape_report_nose"),
    SHAPE_REPORT_LIP("shape_report_lips"),
    INTRO_SCREEN("intro_screen"),
    FULL_REPORT("full_report"),
    COURSE_GENERATION("course_generation"),
    FACE_SCAN("face_scan")
}
