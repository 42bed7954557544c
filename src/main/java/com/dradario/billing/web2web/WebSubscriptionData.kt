/*
 * Holds the parsed result of one subscription fetch: primary and secondary web subscriptions,
 * one-off in-app purchases, and payment details taken from the primary list. The nested classes
 * mirror the nested JSON objects read by WebSubscriptionClient, which fills gaps with -1, 0 or
 * empty text. Arrays would make data-class equality compare references, so equals and hashCode are
 * written by hand to compare contents.
 */
package com.dradario.billing.web2web

import app.billing.WebPaymentData

data class WebSubscriptionData(
    val webSubscriptions: Array<WebSubscription>,
    val secondaryWebSubscriptions: Array<WebSubscription>,
    val inApps: Array<InApp>,
    val paymentData: WebPaymentData
) {
    /**
     * Both fields are null only when the reply had no default_payment_method object.
     */
    data class DefaultPaymentMethod(
        val email: String?,
        val last4: Int?
    )

    data class Metadata(
        val createdFromPromocode: Boolean,
        val isGift: Boolean,
        val isWellhubSubscription: Boolean
    )


    data class ProductData(
        val id: String,
        val type: String,
        val productId: String
    )

    /**
     * All three values are -1 when the reply had no trial object.
     */
    data class TrialData(
        /**
         * Start date.
         */
        val startDate: Long,
        /**
         * End date.
         */
        val endDate: Long,
        /**
         * Trial days count.
         */
        val daysCount: Int
    )

    data class RecurringData(
        val amount: Int,
        /**
         * Currency code.
         */
        val currency: String,
        /**
         * Plan interval.
         */
        val intervalName: String,
        /**
         * Number of intervals.
         */
        val intervalValue: Int
    )

    data class WebSubscription(
        val id: String,
        val status: String,
        val currentPeriodStart: Long,
        val currentPeriodEnd: Long,
        val productData: ProductData,
        val trialData: TrialData,
        val recurringData: RecurringData,
        val defaultPaymentMethod: DefaultPaymentMethod,
        val metadata: Metadata,
        val createdAt: Long,
    ) {
        /**
         * Cancelled subscriptions still count as active, like trial ones; any other status,
         * including an empty one, does not.
         */
        fun isActive(): Boolean {
            return status == "active" || status == "trial" || status == "cancelled"
        }
    }

    data class InApp(
        val id: String,
        val amount: Int,
        val createdAt: Long,
        val currency: String,
        val localizedTitle: String,
        val planId: String,
        val product: String,
        val productName: String,
    )

    /**
     * Only webSubscriptions is compared, element by element with each item's data-class equals;
     * two results that differ only in secondaries, in-apps or payment data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WebSubscriptionData

        if (!webSubscriptions.contentEquals(other.webSubscriptions)) return false

        return true
    }

    /**
     * Hashes the same single array that equals compares, so equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        return webSubscriptions.contentHashCode()
    }
}
