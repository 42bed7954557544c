package face.yoga.skincare.domain.enums

import util2.EnumLookup
import util2.ProviderHolder

/** The constant of this array whose value equals [value], or null when none has it. */
fun <E : ProviderHolder<*>> Array<E>.findByValue(value: Any?): E? = EnumLookup.find(this, value)
