/*
 * Lists the account detail fields, each with the string value it supplies.
 */
package face.yoga.skincare.domain.logger.events.profile

import util2.ProviderNames

enum class AccountDetailsField(override val value: String) : ProviderNames {
    NAME("name"),
    AGE("age"),
    SKIN_TYPE("skin_type"),
}
