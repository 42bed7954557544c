/*
 * Internal contract for adding and removing listeners that receive activity results, where each
 * listener returns a Boolean.
 */
package app.activity

import android.content.Intent

internal interface ActivityResultSource {

    fun addListener(listener: ActivityResultListener)
    fun removeListener(listener: ActivityResultListener)

    interface ActivityResultListener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    }
}
