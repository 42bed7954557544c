/*
 * Shape of the JSON consent response; none of the three fields has a default, so each is required
 * when decoding.
 */
package com.dradario.gdpr.base

import kotlinx.serialization.Serializable

@Serializable
internal class ConsentResultSerializable(
    val dialogType: String,
    val minAge: Int,
    private val country: String
)
