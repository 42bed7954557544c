/*
 * Wraps Apollo GraphQL mutations and queries so that each call is bracketed by remote-sync
 * analytics events and a failure turns into a null result. mutate tags its events TO_REMOTE and
 * query tags them FROM_REMOTE; both send a started event, execute the operation, send a completed
 * event and return the response data. Any exception other than cancellation becomes a failed event
 * plus a Crashlytics record instead of propagating.
 */
package face.yoga.skincare.util.amplify

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Mutation
import kotlin.coroutines.cancellation.CancellationException
import logger.CrashlyticsLogger
import com.apollographql.apollo.ApolloClient
import face.yoga.skincare.domain.logger.events.RemoteDataSyncAnalyticsEvent
import face.yoga.skincare.domain.logger.events.RemoteDataSyncAnalyticsEvent.RemoteDataSyncAction
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase

/**
 * Bridge for AppSync queries and mutations that reports sync analytics events.
 */
class AppSyncClient(
    private val apolloClient: ApolloClient,
    private val crashlytics: CrashlyticsLogger,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) {

    /**
     * Builds the event from the action and direction and awaits the analytics use case, so the
     * network call only starts after the started event is handed off.
     */
    private suspend fun sendAnalyticsEvent(
        action: RemoteDataSyncAction,
        type: RemoteDataSyncAnalyticsEvent.Type
    ) {
        val event = RemoteDataSyncAnalyticsEvent(
            action = action,
            type = type
        )

        sendCustomEventAnalyticsUseCase.run(event)
    }

    suspend fun <D: Mutation.Data> mutate(mutation: Mutation<D>): D? {
        try {
            sendAnalyticsEvent(action = RemoteDataSyncAction.StartedAction, type = RemoteDataSyncAnalyticsEvent.Type.TO_REMOTE)

            val result = apolloClient.mutation(mutation).execute()
            val resultData = result.data

            // Completed is sent whenever execute returns, even if result.data is null.
            sendAnalyticsEvent(action = RemoteDataSyncAction.CompletedAction, type = RemoteDataSyncAnalyticsEvent.Type.TO_REMOTE)

            return resultData
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine still stops instead of being
            // logged as a failed sync and returning null.
            if (e is CancellationException) throw e
            sendAnalyticsEvent(action = RemoteDataSyncAction.FailedAction(e), type = RemoteDataSyncAnalyticsEvent.Type.TO_REMOTE)

            // send exception but don't crash the app
            crashlytics.recordException(e)

            return null
        }
    }

    suspend fun <D: Query.Data> query(query: Query<D>): D? {
        try {
            sendAnalyticsEvent(action = RemoteDataSyncAction.StartedAction, type = RemoteDataSyncAnalyticsEvent.Type.FROM_REMOTE)

            val result = apolloClient.query(query).execute()
            val resultData = result.data

            sendAnalyticsEvent(action = RemoteDataSyncAction.CompletedAction, type = RemoteDataSyncAnalyticsEvent.Type.FROM_REMOTE)

            return resultData
        } catch (e: Exception) {
            // Same cancellation rule as in mutate.
            if (e is CancellationException) throw e
            sendAnalyticsEvent(action = RemoteDataSyncAction.FailedAction(e), type = RemoteDataSyncAnalyticsEvent.Type.FROM_REMOTE)

            // send exception but don't crash the app
            crashlytics.recordException(e)

            // Null here means the call threw; a call that completed can also return null data.
            return null
        }
    }

}
