/*
 * Tells Insetter to handle navigation-bar and status-bar insets, delegating to
 * TypeInsetsConfigurer, which applies them as view padding.
 */
package face.yoga.skincare.app.pelralor.v2

import dev.chrisbanes.insetter.InsetterDsl as InsetterBuilder

internal object ApplyInsetsConfigurer : (InsetterBuilder) -> Unit {
    override fun invoke(builder: InsetterBuilder) {
        builder.type(
            navigationBars = true,
            statusBars = true,
            f = TypeInsetsConfigurer,
        )
    }
}
