/*
 * Reports either a view of the update popup or a tap on it, chosen by isViewEvent.
 */
package analytics3

import util2.defaultString

class UpdatePopupEvent(private val isViewEvent: Boolean,
                       private val versionApp : String = String.defaultString(),
                       private val isUpdateClicked : Boolean = false) : AnalyticsEvent {
    override val eventName: String get() = if (isViewEvent) "update_popup_view" else "update_popup_tap"
    /**
     * Views send only the app version and taps send only the button, update or later, so each mode
     * ignores the other's argument.
     */
    override val params: Map<String, String> get() =
            if (isViewEvent) mapOf("version_app" to versionApp)
            else mapOf("button" to if (isUpdateClicked) "update" else "later")
}
