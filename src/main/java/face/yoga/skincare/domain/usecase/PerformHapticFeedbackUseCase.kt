package face.yoga.skincare.domain.usecase

import app.api.HapticPlayer
import face.yoga.skincare.domain.resolver.HapticEffect
import javax.inject.Inject

/**
 * Plays a haptic effect on the device. Not suspending, so UI callbacks can call it directly.
 */
class PerformHapticFeedbackUseCase @Inject constructor(
    private val hapticPlayer: HapticPlayer,
) {

    fun execute(effect: HapticEffect) = hapticPlayer.performHaptic(effect)

    fun perform(effect: HapticEffect) = execute(effect)

    fun run(effect: HapticEffect) = execute(effect)

    operator fun invoke(effect: HapticEffect) = execute(effect)
}
