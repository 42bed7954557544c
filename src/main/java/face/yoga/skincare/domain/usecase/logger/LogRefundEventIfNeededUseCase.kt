/*
 * Logs a refund-conditions analytics event when the user is on the final challenge day, counted
 * from the day-1 completion date, and the subscription end date falls within the refund period.
 * invoke reads the profile progress, the subscription end date and the day-1 completion date in
 * turn, and returns silently if any of them is missing. It then checks both conditions against the
 * configured refund rules. The web customer's cohort name is attached to the event, or an empty
 * string when there is no customer data.
 */
package face.yoga.skincare.domain.usecase.logger

import analytics3.RefundConditionsCompletedEvent
import face.yoga.skincare.domain.entity.ProfileEntity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import repository.ProfileRepository
import repository.ConfigRepository
import app.api.AccountService
import app.api.BillingManager

class LogRefundEventIfNeededUseCase @Inject constructor(
    private val sendCustomEventAnalytics: SendCustomEventAnalyticsUseCase,
    private val profileRepository: ProfileRepository,
    private val purchaseResolver: BillingManager,
    private val firebaseAuthResolver: AccountService,
    private val settingsRepository: ConfigRepository
) : suspend () -> Unit {
    /**
     * The stored completion date is read as epoch seconds and converted to a calendar date in the
     * system default zone. The result is null when no day numbered 1 exists or that day has no
     * completion date.
     */
    private fun calculateDay1CompletionDate(profile: ProfileEntity): LocalDate? {
        return profile.ppData.days.firstOrNull { it.number == 1 }?.completionDate?.let { timestamp ->
            Instant.ofEpochSecond(timestamp.toLong()).atZone(ZoneId.systemDefault()).toLocalDate()
        }
    }

    private fun isLastDayOfChallenge(
        currentDay: Int,
        startDate: LocalDate,
        challengeDurationDays: Int
    ): Boolean {
        // Example: with challengeDurationDays 28 and a start ten days ago, daysSinceStart is 10,
        // so the result is true only when currentDay is 28.
        val daysSinceStart = ChronoUnit.DAYS.between(startDate, LocalDate.now()).toInt()
        return currentDay == challengeDurationDays && daysSinceStart < challengeDurationDays
    }

    private fun isPurchaseEligibleForRefund(
        purchaseDate: LocalDate,
        refundPeriodDays: Int
    ): Boolean {
        val daysSincePurchase = ChronoUnit.DAYS.between(purchaseDate, LocalDate.now())
        // Example: with refundPeriodDays 30, a date exactly 30 days ago gives 30, which passes. A
        // future date gives a negative count, which also passes.
        return daysSincePurchase <= refundPeriodDays
    }

    override suspend operator fun invoke() {
        val profile = profileRepository.get()
        val progress = profile.ppData.progress ?: return
        val subscriptionEndDate = purchaseResolver.getSubscriptionEndDate() ?: return
        val day1CompletionDate = calculateDay1CompletionDate(profile) ?: return

        val refundConditions = settingsRepository.getRefundConditions()

        // Both checks must pass. Because of short-circuiting, the refund-period check runs only
        // when the last-day check has succeeded.
        if (!isLastDayOfChallenge(
                progress.startedDay,
                day1CompletionDate,
                refundConditions.challengeDurationDays
            ) || !isPurchaseEligibleForRefund(
                subscriptionEndDate,
                refundConditions.refundPeriodDays
            )
        ) {
            return
        }

        // The customer data is fetched only after both conditions pass, so no account lookup
        // happens when nothing is logged.
        val firebaseCustomer = firebaseAuthResolver.getWebCustomerData()

        sendCustomEventAnalytics(
            RefundConditionsCompletedEvent(
                firebaseCustomer?.cohortName.orEmpty(),
                subscriptionEndDate,
                day1CompletionDate,
                progress.lastCompletionDate
            )
        )
    }

}
