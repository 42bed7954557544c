/*
 * Defines the selectable bad-habit answers, each carrying the string submitted as its answer.
 */
package face.yoga.skincare.app.pelvalia.dortaza

enum class BadHabbit(val description: String) {
    NOT_REST_ENOUGH("not_res_enough"),
    MUCH_SODA("much_soda"),
    SWEET_TOOTH("sweet_tooth"),
    SALTY_FOOD("salty_food"),
    NONE("none")
}
