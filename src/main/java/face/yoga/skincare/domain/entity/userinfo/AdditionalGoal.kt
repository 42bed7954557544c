/*
 * Extra user goals, each with a snake_case description key; NONE stands for choosing none of them.
 */
package face.yoga.skincare.domain.entity.userinfo

enum class AdditionalGoal(val description: String) {
    FRESH_LOOK("get_fresh_healthier"),
    SCULPT_FACE("sculpt_the_face"),
    LIFT_CHEEK("lift_cheek_and_eye_areas"),
    REMOVE_BLEMISHES("remove_blemishes"),
    REMOVE_PUFFINESS("remove_morning"),
    NONE("none_of_the_above")
}
