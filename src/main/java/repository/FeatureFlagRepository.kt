/*
 * Exposes one flag both as a flow to observe and as an immediate Boolean read.
 */
package repository

import kotlinx.coroutines.flow.Flow

interface FeatureFlagRepository {
  fun observeEnabled(): Flow<Boolean>

  fun isEnabled(): Boolean
}
