package face.yoga.skincare.domain.entity.diaryentry

import holder.ValueHolder

/**
 * Implementers may narrow value to a concrete type, as FeelsEntry does with Int.
 */
interface Entry : ValueHolder {
    override val value: Any
}
