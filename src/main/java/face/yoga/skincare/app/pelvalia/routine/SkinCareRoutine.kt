/*
 * Lists the selectable routine options, and each description is the string sent as the answer on
 * submit.
 */
package face.yoga.skincare.app.pelvalia.routine

enum class SkinCareRoutine(val description: String) {
    CLEANSER("cleanser"),
    MAKEUP_REMOVER("mekeup_remover"),
    TONER("toner"),
    FACE_MOISTURISER("face_moisturiser"),
    SERUMS("serums"),
    NONE("none"),
}
