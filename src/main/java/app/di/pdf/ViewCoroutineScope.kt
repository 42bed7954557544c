/*
 * Main-thread coroutine scope bound to a view and cancelled when the view detaches from its
 * window.
 */
package app.di.pdf

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

internal class ViewCoroutineScope : CoroutineScope, View.OnAttachStateChangeListener {

  /**
   * A supervisor job stops one failing child from cancelling the others.
   */
  override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

  override fun onViewAttachedToWindow(view: View) {
    // no op
  }

  override fun onViewDetachedFromWindow(view: View) {
    coroutineContext.cancel()
    view.removeOnAttachStateChangeListener(this)
    // Clearing the tag makes the next viewScope access build a fresh scope.
    view.setTag(tagKey, null)
  }
}
