/*
 * Plays haptic effects through the device's default vibrator, which is fetched once from
 * VibratorManager at construction. performHaptic maps LIGHT and MEDIUM to a 50 ms one-shot at
 * amplitudes 10 and 180. HEAVY maps to a three-step waveform, and other effects do nothing.
 */
package app.platform

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.api.HapticPlayer
import face.yoga.skincare.domain.resolver.HapticEffect
import javax.inject.Inject
import javax.inject.Named

class HapticFeedbackPlayer @Inject constructor(@Named("NAMED_APP_CONTEXT") context: Context) : HapticPlayer {

    private val vibrator: Vibrator

    init {
        // VIBRATOR_MANAGER_SERVICE exists from Android API 31, and the cast requires the service
        // to be present.
        val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibrator = vibratorManager.defaultVibrator
    }

    private fun vibrateOneShot(milliseconds: Long, amplitude: Int) {
        // A NullPointerException from vibrate is swallowed, so a one-shot effect never throws to
        // the caller.
        try {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude))
        } catch (_: NullPointerException) {
        }
    }

    private fun vibrateWaveform() {
        // A repeat index of -1 plays the pattern once without looping.
        vibrator.vibrate(VibrationEffect.createWaveform(waveformTimings, waveformAmplitudes, -1))
    }

    override fun performHaptic(effect: HapticEffect) {
        when (effect) {
            HapticEffect.LIGHT -> vibrateOneShot(50, 10)
            HapticEffect.MEDIUM -> vibrateOneShot(50, 180)
            HapticEffect.HEAVY -> vibrateWaveform()
            else -> Unit
        }
    }

    private companion object {
        /**
         * Timings pair with the amplitudes by index: 100 ms at 180, 50 ms silent at 0, then 300 ms
         * at 255, 450 ms in total.
         */
        private val waveformTimings = longArrayOf(100, 50, 300)
        private val waveformAmplitudes = intArrayOf(180, 0, 255)
    }
}
