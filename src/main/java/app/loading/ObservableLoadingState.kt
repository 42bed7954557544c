/*
 * Adds a Flow of Boolean values for observing the loading flag.
 */
package app.loading

import kotlinx.coroutines.flow.Flow

interface ObservableLoadingState : LoadingState {

    fun observeLoading(): Flow<Boolean>
}
