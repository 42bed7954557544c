/*
 * Holds one web customer's profile. Web2WebCache writes and reads all fields in this constructor
 * order, and onboarding is nullable JSON.
 */
package com.dradario.web2web.base

import org.json.JSONObject

data class WebCustomerData(
    val authId: String,
    val publicId: String,
    val appName: String,
    val onboarding: JSONObject?,
    val areExtraPlansEnabled: Boolean,
    val isPauseAvailable: Boolean,
    val billingType: String,
    val contactEmail: String,
    val loginEmail: String,
    val locale: String,
    val isMobileUser: Boolean,
    val country: String,
    val cohortName: String,
    val cohortGroup: String,
    val wellhubUserId: String
)
