/*
 * Builds the common event handler from an event sink and a session stream. Each session emitted by
 * the user session manager becomes a SessionNumber holding that session's number.
 */
package com.dradario.analytics.common.usersession

import analytics12.EventSink
import com.dradario.analytics.common.handler.AndroidCommonEventHandler
import com.dradario.session.manager.UserSessionManager
import session.SessionNumber
import kotlinx.coroutines.flow.map

class CommonEventHandlerWithUserSession(
        logger: EventSink,
        userSessionManager: UserSessionManager
) : AndroidCommonEventHandler(
        logger,
        userSessionManager.getSessionFlow().map { userSession ->
            SessionNumber(userSession.number)
        }
)
