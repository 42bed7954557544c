/*
 * Sealed root for marker objects, so its subclasses must share this package and module.
 */
package analytics3

sealed class EventMarker
