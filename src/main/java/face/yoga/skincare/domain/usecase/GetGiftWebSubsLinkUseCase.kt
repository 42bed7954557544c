/*
 * Builds a gift web subscription link on the IO dispatcher. It reads the cohort and the gift
 * entity from the config repository and the public id from the account service, then appends them
 * to the entity link as encoded query parameters.
 */
package face.yoga.skincare.domain.usecase

import app.api.AccountService
import face.yoga.skincare.domain.entity.GiftWebSubscriptionEntity
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ConfigRepository

class GetGiftWebSubsLinkUseCase @Inject constructor(
    private val settingsRepository: ConfigRepository,
    private val authResolver: AccountService
) : suspend () -> String {
    override suspend operator fun invoke(): String = withContext(Dispatchers.IO) {
        val locale = settingsRepository.getCohort()
        // A null public id becomes an empty string, so the link still carries an empty uuid
        // parameter rather than failing.
        val uuid = authResolver.getPublicId().orEmpty()
        val entity: GiftWebSubscriptionEntity = settingsRepository.getGiftWebSubscription()
        val baseUrl = entity.link

        // Gift link with URL-encoded locale, cohort and user id as query parameters
        buildString {
            append(baseUrl)
            // URLEncoder applies form encoding, so a space becomes '+'; for example, "en US" is
            // sent as en+US.
            append("?locale=${URLEncoder.encode(locale, StandardCharsets.UTF_8.name())}")
            append("&cohort=${URLEncoder.encode(entity.cohort, StandardCharsets.UTF_8.name())}")
            append("&uuid=${URLEncoder.encode(uuid, StandardCharsets.UTF_8.name())}")
        }
    }
}
