/*
 * Builds named ValueHolder instances for promo state. Subclasses implement the four typed
 * factories, and each concrete accessor picks one factory and a key string. That key is either
 * fixed or built from an event name or a limit id.
 */
package app.promo5

import analytics.events4.AnalyticsEvent
import com.dradario.custompromos.PromoConstants.DefaultEvents

abstract class PromoStateHolders {

    abstract fun createIntHolder(holderName: String): ValueHolder<Int>
    abstract fun createStringHolder(holderName: String): ValueHolder<String?>
    abstract fun createTimeHolder(holderName: String): ValueHolder<Long>
    abstract fun createLongHolder(holderName: String): ValueHolder<Long?>

        fun appVersion(): ValueHolder<Int> {
            return createIntHolder("app_version")
        }

        /**
         * Delegates to limitCounter, so a default event uses the key of the AnalyticsEvent that
         * obtain returns.
         */
        fun defaultEventCounter(event: DefaultEvents): ValueHolder<Int> {
            return limitCounter(event.obtain())
        }

        fun limitCounter(event: AnalyticsEvent): ValueHolder<Int> {
            return createIntHolder("limit_counter_${event.name}")
        }

        fun initialAppVersionName(): ValueHolder<String?> {
            return createStringHolder("initial_app_version_name")
        }

        fun lastAppResetTime(): ValueHolder<Long?> {
            return createLongHolder("last_app_reset_time_millis")
        }

        fun limitActionTimeHolder(limitId: String): ValueHolder<Long> {
            return createTimeHolder("limit_action_time_holder_${limitId}")
        }

        /**
         * Uses the same limit_counter_ prefix as limitCounter, so a limitId of "open" and an event
         * named "open" both give the key limit_counter_open.
         */
        fun limitCounterById(limitId: String): ValueHolder<Int> {
            return createIntHolder("limit_counter_${limitId}")
        }

        fun userUuid(): ValueHolder<String?> {
            return createStringHolder("user_uuid")
        }
}
