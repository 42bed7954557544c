package ui.target

import url.Image2

/**
 * All callbacks default to no-ops, so implementers override only the ones they need.
 */
interface TargetListener {

    fun onStart(placeholder: Image2?) {}

    fun onSuccess(result: Image2) {}

    fun onError(error: Image2?) {}

}
