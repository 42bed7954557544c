/*
 * Lists the three plan lengths, MONTH, QUARTER and HALF_YEAR, as enum constants.
 */
package face.yoga.skincare.app.purchase

enum class ThreePlansType { MONTH, QUARTER, HALF_YEAR }
