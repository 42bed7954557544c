/*
 * Gives a Boolean change handler that ignores its value and does nothing.
 */
package face.yoga.skincare.app.today.skincareproducts

internal object ExpandableCardNoOp {
    fun onValueChange(value: Boolean) {}
}
