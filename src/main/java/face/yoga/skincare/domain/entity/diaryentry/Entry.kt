/*
 * Common type for the diary answer enums, each of which supplies its value through its
 * constructor.
 */
package face.yoga.skincare.domain.entity.diaryentry

import util2.ProviderHolder

interface Entry : ProviderHolder<Any> {
    override val value: Any
}
