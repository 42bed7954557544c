/*
 * Lists the two purchase box kinds, WEEK and QUARTER, as enum constants.
 */
package face.yoga.skincare.app.purchase

enum class SelectablePurchaseBoxType { WEEK, QUARTER }
