/*
 * One class covers two avatar events: isOpen picks the event name and whether any parameters are
 * sent.
 */
package analytics.events2

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.userinfo.Avatar

data class ChangeAvatarEvent(
    private val isOpen: Boolean,
    private val avatar: Avatar,
) : AnalyticsEvent {
    override val eventName: String =
        if (isOpen) "change_avatar_page_showed" else "change_avatar_choose_option"


    private val parameters: Map<String, String> =
        if (isOpen) {
            // Page-shown events send nothing, so the avatar passed in is not read.
            emptyMap()
        } else {
            // A chosen option sends the category's analytics name and the age as text.
            mapOf(
                "category" to avatar.category.analyticsName,
                "age" to avatar.age.toString(),
            )
        }

    override val params: Map<String, String>
        get() = parameters
}
