/*
 * A singleton EventMarker subtype that holds no state.
 */
package analytics3

object SealedObjectEvent : EventMarker()
