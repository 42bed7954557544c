/*
 * Converts a limit data entity into the domain Limit. It copies the fields one-to-one and
 * translates only the type enum.
 */
package app.promos.mapping

import app.limit.Limit
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.limit.LimitTypeEntity
import com.dradario.custompromos.config.entities.domain.limit.LimitType

class LimitMapper {

    /**
     * The when has no else branch, so adding a LimitTypeEntity constant stops compilation until a
     * matching LimitType case is added here.
     */
    private fun mapLimitType(typeEntity: LimitTypeEntity): LimitType {
        return when (typeEntity) {
            LimitTypeEntity.IMPRESSIONS -> LimitType.IMPRESSIONS
            LimitTypeEntity.ACCEPTS -> LimitType.ACCEPTS
            LimitTypeEntity.DECLINES -> LimitType.DECLINES
            LimitTypeEntity.FREQUENCY -> LimitType.FREQUENCY
        }
    }

    fun mapLimit(dataEntity: LimitEntity): Limit {
        return Limit(
            id = dataEntity.id,
            name = dataEntity.name,
            slug = dataEntity.slug,
            type = mapLimitType(dataEntity.type),
            value = dataEntity.value,
            resetOnAppUpdate = dataEntity.resetOnAppUpdate
        )
    }

}
