/*
 * Wraps a session number Int in its own type; @JvmInline lets it be stored as a plain Int where
 * possible.
 */
package session

@JvmInline
value class SessionNumber(val number: Int)
