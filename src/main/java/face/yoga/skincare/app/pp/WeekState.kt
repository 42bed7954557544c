/*
 * Lists the three states a week entry can take.
 */
package face.yoga.skincare.app.pp

enum class WeekState{
    DONE,
    LOCKED,
    CURRENT
}
