package face.yoga.skincare.domain.entity.makeupreport

/**
 * Откуда пользователь вошёл в Макияжный отчёт — для аналитики.
 */
enum class MakeupReportSource(val analyticsName: String) {
    /**
     * The analyticsName strings, not the constant names, identify the entry point.
     */
    TODAY_BANNER("makeup_banner"),
    REPORT_DONE("makeup_full_report"),
    ONBOARDING("makeup_onboarding");
}
