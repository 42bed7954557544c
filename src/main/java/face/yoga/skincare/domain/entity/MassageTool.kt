/*
 * Massage tools a session may call for; NONE means no tool.
 */
package face.yoga.skincare.domain.entity

enum class MassageTool {

    GUA_SHA,
    CREAM,
    FACE_OIL,
    NONE
}
