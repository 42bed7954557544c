/*
 * Main user goals, each with a description key and a separate name used for the API.
 */
package face.yoga.skincare.domain.entity.userinfo

enum class MainGoal(val description: String, val apiName: String) {
    LOSE_FACE_FAT("reduce_face_fat", apiName = "reduce_face_fat"),
    TIGHTEN_SKIN("tighten_skin", apiName = "tighten_skin"),
    /**
     * From this entry on, apiName differs from description, so the two cannot be swapped.
     */
    REDUCE_WRINKLES("reduce_wrinkles", apiName = "get_rid_of_wrinkles"),
    RELAX_MUSCLES("relax_muscles", apiName = "relax_facial"),
    NONE("none", apiName = "none")
}
