/*
 * Three difficulty levels, each holding a lowercase string id that matches its constant name.
 */
package face.yoga.skincare.domain.entity.program

enum class ProgramComplexity(val id: String) {
    EASY("easy"),
    NORMAL("normal"),
    HARD("hard")
}
