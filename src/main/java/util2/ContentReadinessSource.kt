package util2

import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Sources that content depends on. [CurrentDateFlow] holds today's date and emits again when the
 * day changes (DateChangeListener calls [CurrentDateFlow.updateCurrentDate] on clock, date and
 * timezone changes); it emits only when the date really differs.
 */
object ContentReadinessSource {

    object CurrentDateFlow {
        private val currentDate = MutableStateFlow(LocalDate.now())

        fun updateCurrentDate() {
            currentDate.value = LocalDate.now()
        }

        fun observe(): StateFlow<LocalDate> = currentDate

        fun flow(): StateFlow<LocalDate> = currentDate

        fun dateFlow(): StateFlow<LocalDate> = currentDate
    }

    fun currentDateFlow(): StateFlow<LocalDate> = CurrentDateFlow.observe()
}
