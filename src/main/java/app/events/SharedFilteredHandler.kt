/*
 * Abstract FilteredEventHandler subtype that adds only a named, empty companion object.
 */
package app.events

abstract class SharedFilteredHandler<in T>
    : FilteredEventHandler<T>() {
    companion object DefaultMarkerCompanion
}
