/*
 * Wraps a light haptic effect as a no-argument function so it can be passed wherever a () -> Unit
 * is expected.
 */
package app.haptics

import app.api.HapticPlayer
import face.yoga.skincare.domain.resolver.HapticEffect
import javax.inject.Inject

class LightHapticAction @Inject constructor(private val hapticResolver: HapticPlayer) :
	() -> Unit {
	/**
	 * Calling the object as a function forwards to performLightHaptic.
	 */
	override fun invoke() = performLightHaptic()

	fun performLightHaptic() {
		hapticResolver.performHaptic(HapticEffect.LIGHT)
	}
}
