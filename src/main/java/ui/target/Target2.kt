/*
 * Image load listener bound to a specific view, and covariant in that view's type.
 */
package ui.target

import android.view.View

interface Target2 <out T : View> : TargetListener {

    val view: T

}
