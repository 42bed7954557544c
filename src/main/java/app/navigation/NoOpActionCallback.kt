/*
 * A single shared ScreenCallback whose onResult returns without doing anything.
 */
package app.navigation

object NoOpActionCallback : ScreenCallback {

    override fun onResult() {

    }
}
