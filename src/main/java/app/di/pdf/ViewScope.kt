package app.di.pdf

import android.view.View
import kotlinx.coroutines.CoroutineScope

// Key of the view tag that holds the view's coroutine scope
val tagKey = 2004042126

/**
 * Created on first read, stored in the view tag and cancelled when the view detaches.
 */
val View.viewScope: CoroutineScope
  get() {
    return when (val scope = getTag(tagKey)) {
      is CoroutineScope -> scope
      else -> {
        val newScope = ViewCoroutineScope()
        addOnAttachStateChangeListener(newScope)
        setTag(tagKey, newScope)
        newScope
      }
    }
  }
