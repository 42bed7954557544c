/*
 * Callback contract with one method: event() takes no arguments and returns nothing.
 */
package app.navigation

interface Listener {
    fun event()
}
