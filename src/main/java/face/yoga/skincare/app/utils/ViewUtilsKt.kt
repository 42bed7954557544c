/*
 * Extension helpers for views cover visibility and margin setters, a click listener that drops
 * clicks inside a time window, inset handling that keeps the padding from when it was set, span
 * styling for TextView text, a repeating pulse animator and suspend functions that wait for an
 * animation to finish. applyWindowInsets captures the padding, installs the inset listener and
 * asks for insets once the view is attached; applyInsetsToCutouts is built on it. The await
 * functions resume the coroutine on a normal end and cancel it when the animation is cancelled.
 */
package face.yoga.skincare.app.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Rect
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Расширения для настройки отображения цветов и ресурсов из кода.
 */
fun TextView.setTextColorResource(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Расширения для сокрытия\показа элемента.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Расширения для установки параметров элемента, пришедшего из кода.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.also { params ->
        left?.also { params.leftMargin = it }
        top?.also { params.topMargin = it }
        right?.also { params.rightMargin = it }
        bottom?.also { params.bottomMargin = it }
    }
    // A null argument leaves its margin as it is, and layout is requested even when the params are
    // not MarginLayoutParams.
    requestLayout()
}

/**
 * Расширение позволяет подписаться на событие нажатия с задержкой.
 *
 * @param debounceTime Время блокировки нажатий после первого в миллисекундах.
 * @param action Действие, выполняемое по клику.
 */
fun View.setDebouncedClickListener(debounceTime: Long = 1200, action: () -> Unit) {
    val listener = object : View.OnClickListener {
        var lastClickTime = 0L

        override fun onClick(view: View) {
            val currentClickTime = SystemClock.elapsedRealtime()
            // The window counts from the last accepted click: with 1200 ms, a click at 10000 ms is
            // accepted and one at 10800 ms is dropped without moving lastClickTime.
            val isAction = (currentClickTime - lastClickTime) >= debounceTime

            lastClickTime = if (isAction) {
                action()
                // Time is read again after action runs, so time spent inside action lengthens the
                // window.
                SystemClock.elapsedRealtime()
            } else {
                return
            }
        }
    }
    setOnClickListener(listener)
}

fun View.applyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    // Captured once, so each inset dispatch adds to the original padding instead of to padding set
    // by an earlier dispatch.
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets, initialPadding)
    }
    requestInsetsWhenAttached()
}

private fun View.requestInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removes itself so that only the first attach requests insets.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }
}

fun TextView.highlightText(
    text: CharSequence,
    textForStyling: String,
    vararg characterStyles: CharacterStyle
) {
    val spannableText = SpannableString(text)

    // Only the first occurrence is styled; "terms" in "Read terms" spans 5 to 10, and if the
    // substring is absent the text is set without spans.
    val startIndex = text.indexOf(textForStyling)
    if (startIndex >= 0) {
        val endIndex = startIndex + textForStyling.length
        characterStyles.forEach {
            spannableText.setSpan(it, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
    setText(spannableText)
}

fun TextView.underlineText() {
    // Copying through toString drops any spans already on the text before the whole length is
    // underlined.
    val spanText = SpannableString(text.toString())
    spanText.setSpan(UnderlineSpan(), 0, text.length, 0)
    setText(spanText)
}

/**
 * Применяет отступ вью от выреза.
 */
fun ViewGroup.applyInsetsToCutouts() {
    applyWindowInsets { _, insets, initialPadding ->
        var topPadding = insets.getInsets(WindowInsetsCompat.Type.displayCutout()).top

        // Without a cutout, the status bar height is used instead.
        if (topPadding == 0) {
            topPadding = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        }

        updatePadding(top = initialPadding.top + topPadding)
        // The insets are returned unchanged, so dispatch carries on.
        insets
    }
}

fun View.createPulseAnimator(
    scale: Float = 1.05f,
    duration: Long = 1400L
): ObjectAnimator {
    // Only end values are given, so the view scales from its current size to scale and back
    // without end, e.g. 1.0 to 1.05 over 1400 ms each way; the caller starts and stops it.
    val scaleX = PropertyValuesHolder.ofFloat("scaleX", scale)
    val scaleY = PropertyValuesHolder.ofFloat("scaleY", scale)

    return ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY).apply {
        this.duration = duration
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.REVERSE
    }
}

/**
 * Cancelling the coroutine cancels the animator, which reports cancel and then end, by which point
 * the continuation is no longer active.
 */
suspend fun Animator.awaitAnimatorEnd() = suspendCancellableCoroutine<Unit> { cont ->
    cont.invokeOnCancellation { cancel() }

    addListener(object : AnimatorListenerAdapter() {
        private var isNotCancelled = true

        override fun onAnimationCancel(animation: Animator) {
            isNotCancelled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            if (cont.isActive) {
                // An end that follows a cancel cancels the coroutine instead of resuming it.
                if (isNotCancelled) cont.resume(Unit) else cont.cancel()
            }
        }
    })
}

suspend fun LottieAnimationView.awaitLottieEnd() = suspendCancellableCoroutine<Unit> { cont ->
    cont.invokeOnCancellation { cancelAnimation() }

    // The listener removes itself on cancel or end, so it serves a single run.
    addAnimatorListener(object : Animator.AnimatorListener {
        private var isNotCancelled = true

        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationStart(animation: Animator) = Unit

        override fun onAnimationCancel(animation: Animator) {
            removeAnimatorListener(this)
            isNotCancelled = false
            // Lottie sends no end after a cancel, so the cancel itself ends the wait.
            if (cont.isActive) cont.cancel()
        }

        override fun onAnimationEnd(animation: Animator) {
            removeAnimatorListener(this)
            if (cont.isActive) {
                if (isNotCancelled) cont.resume(Unit) else cont.cancel()
            }
        }
    })
}
