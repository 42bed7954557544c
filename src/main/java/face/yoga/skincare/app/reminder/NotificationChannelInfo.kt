/*
 * Declares an empty serializable type that NotificationInfo carries as its channel field.
 */
package face.yoga.skincare.app.reminder

import java.io.Serializable

class NotificationChannelInfo : Serializable
