/*
 * Maps a boolean to visibility, where false uses GONE so the view also gives up its layout space.
 */
package ui.text

import android.view.View

fun View.setVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}
