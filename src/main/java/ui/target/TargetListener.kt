/*
 * Callbacks for an image request's start, success and error; each defaults to doing nothing, so
 * implementers override only what they need.
 */
package ui.target

import coil3.Image

interface TargetListener {

    fun onStart(placeholder: Image?) {}

    fun onSuccess(result: Image) {}

    fun onError(error: Image?) {}

}
