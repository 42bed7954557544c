package app.api

import kotlinx.coroutines.flow.Flow

interface SubscriptionRestorer {
  /**
   * Emits updates over time; isRestoring gives only the current value.
   */
  fun observeRestoring(): Flow<Boolean>
  suspend fun restore()
  fun isRestoring(): Boolean
}
