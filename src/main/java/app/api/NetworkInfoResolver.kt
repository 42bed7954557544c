package app.api

import kotlinx.coroutines.flow.Flow

interface NetworkInfoResolver {
  /**
   * Emits updates over time; isNetworkAvailable gives only the current value.
   */
  fun observeNetworkState(): Flow<Boolean>
  suspend fun awaitNetwork()
  fun isNetworkAvailable(): Boolean
}
