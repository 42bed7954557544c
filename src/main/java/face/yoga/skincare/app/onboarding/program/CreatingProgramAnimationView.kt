package face.yoga.skincare.app.onboarding.program

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The program-creation step's progress: [start] fills it over the six seconds the step waits. */
class CreatingProgramAnimationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ProgressBar(context, attributeSet, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    fun start() {
        ObjectAnimator.ofInt(this, "progress", 0, max).setDuration(6000).start()
    }
}
