/*
 * Subclasses only supply eventName; params is fixed here and starts empty.
 */
package analytics3

abstract class BaseAnalyticsEvent : AnalyticsEvent {

    final override val params : Map<String, String> = mutableMapOf()
}
