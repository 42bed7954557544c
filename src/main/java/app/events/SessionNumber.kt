/*
 * Inline wrapper giving an Int a distinct type; the number stays private.
 */
package app.events

@JvmInline
internal value class SessionNumber(
    private val number: Int
)
