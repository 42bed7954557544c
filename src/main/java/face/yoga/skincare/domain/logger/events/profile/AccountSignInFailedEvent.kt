package face.yoga.skincare.domain.logger.events.profile

import analytics3.AnalyticsEvent

/**
 * A failed account creation or login: the auth type under [AuthType.PARAM_KEY] and, when known,
 * the error message.
 */
data class AccountSignInFailedEvent(
    private val accountFailedType: AccountFailedType,
    private val authType: AuthType,
    private val error: String?,
) : AnalyticsEvent {
    override val eventName = when (accountFailedType) {
        AccountFailedType.CREATE -> "account_create_failed"
        AccountFailedType.LOGIN -> "account_login_failed"
    }
    override val params = buildMap {
        put(AuthType.PARAM_KEY, authType.value)
        error?.let { put("error", it) }
    }
}
