/*
 * Analytics event marking the start of a face image upload, name only.
 */
package analytics5

import analytics3.BaseAnalyticsEvent

class FaceImageUploadStartEvent : BaseAnalyticsEvent() {


    override val eventName = "face_image_upload_start"
}
