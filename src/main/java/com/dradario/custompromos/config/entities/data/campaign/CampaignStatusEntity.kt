/*
 * Campaign lifecycle states; @SerialName writes each as lowercase text, e.g. SUSPENDED as
 * "suspended".
 */
package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CampaignStatusEntity {
    @SerialName("running")
    RUNNING,

    @SerialName("suspended")
    SUSPENDED,

    @SerialName("archived")
    ARCHIVED
}
