/*
 * Holds one notification's text, picture, push id, flow and source type as a serializable value;
 * each source type carries its analytics name.
 */
package com.dradario.analytics.notification.core.container

import java.io.Serializable

data class NotificationData(
    val text: String,
    val picture: String,
    val pushId: String,
    val type: Type,
    val flow: String
) : Serializable {

    enum class Type(val analyticsName: String) {
        LOCAL("local"),
        SERVER("server")
    }

    companion object
}
