/*
 * Calls the expand callback only when the toggle reports expanded. Collapsing does nothing.
 */
package face.yoga.skincare.app.today.skincareproducts

internal class ProductToggle(private val onExpand: () -> Unit) {
    fun onToggle(expanded: Boolean) {
        if (expanded) onExpand()
    }
}
