/*
 * Lets a caller register a RegistrarListener, an interface that has no members.
 */
package app.activity

interface ActivityResultRegistrar {

    fun registerListener(listener: RegistrarListener)

    interface RegistrarListener
}
