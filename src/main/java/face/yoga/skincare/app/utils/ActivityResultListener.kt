package face.yoga.skincare.app.utils

import android.content.Intent

/**
 * Receives an activity's results (a sign-in screen's, for one); returns true when it handled the
 * result. [data] may be null.
 */
interface ActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
