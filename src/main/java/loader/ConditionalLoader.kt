package loader

import com.apollographql.apollo.api.Optional

/**
 * Builds an optional GraphQL input field: present with the block's value when the condition holds,
 * absent (left out of the request) otherwise. The block runs only when the condition holds.
 */
object ConditionalLoader {
    fun <T> loadIf(condition: Boolean, block: () -> T): Optional<T> =
        if (condition) Optional.present(block()) else Optional.absent()
}
