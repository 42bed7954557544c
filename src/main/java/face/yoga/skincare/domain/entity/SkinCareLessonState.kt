/*
 * Lists three lesson progress states, declared in order START, RESUME, COMPLETE.
 */
package face.yoga.skincare.domain.entity

enum class SkinCareLessonState {
    START, RESUME, COMPLETE;
}
