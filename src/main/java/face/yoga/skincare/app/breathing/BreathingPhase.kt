package face.yoga.skincare.app.breathing

/**
 * Phases In and Out carry an attempt number; Complete carries no state.
 */
sealed class BreathingPhase {

    data object Complete : BreathingPhase()
    data class In(val attempt: Int) : BreathingPhase()
    data class Out(val attempt: Int) : BreathingPhase()
}
