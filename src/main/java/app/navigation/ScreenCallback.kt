/*
 * One-method interface; onResult takes no arguments and returns nothing.
 */
package app.navigation

interface ScreenCallback {
    fun onResult()
}
