/*
 * Applies the selected system-bar insets as padding on the target view.
 */
package face.yoga.skincare.app.pelralor.v2

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as InsetsType

internal object TypeInsetsConfigurer : (InsetsType) -> Unit {
    override fun invoke(type: InsetsType) {
        type.padding()
    }
}
