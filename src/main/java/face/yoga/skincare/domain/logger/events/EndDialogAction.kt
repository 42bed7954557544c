/*
 * Maps each end-of-training popup action to the analytics event name it logs.
 */
package face.yoga.skincare.domain.logger.events

enum class EndDialogAction(val eventName: String) {
    SHOW("end_training_popup_open"),
    BACK("end_training_popup_back"),
    CLOSE("end_training_popup_closed")
}
