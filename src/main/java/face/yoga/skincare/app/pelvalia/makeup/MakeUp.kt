/*
 * Makeup-frequency answer choices; each description is the string passed on as the answer.
 */
package face.yoga.skincare.app.pelvalia.makeup

enum class MakeUp(val description: String) {
    EVERY_DAY("everyday"),
    SEVERAL_TIMES_A_WEEK("several_times_a_week"),
    RARELY("rarely"),
    DO_NOT_WEAR_MAKE_UP("do not weak makeup "),
}
