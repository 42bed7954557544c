/*
 * When arguments are omitted, date is today's system date at construction time, and time and
 * streakCount are zero.
 */
package face.yoga.skincare.domain.entity

import java.time.LocalDate

data class TrainingDayLog(val date: LocalDate = LocalDate.now(), val time: Int = 0, val streakCount: Int = 0)
