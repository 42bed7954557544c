/*
 * Groups seven named analytics event handlers behind one interface, and its FACTORY companion
 * builds the standard set. create wires every handler to the same EventSink and passes the Context
 * to the handlers that take one. It uses the Data only for the boarding pass handler and returns a
 * plain HandlerRegistryImpl holding these instances.
 */
package app.events

import android.content.Context
import analytics.boarding.boardingPass
import analytics12.EventSink
import com.dradario.analytics.common.biinstall.BiInstallAsoEventHandler
import com.dradario.analytics.common.biinstall.BiInstallEventHandler
import com.dradario.analytics.common.event.boardingpass.BoardingPageOpenedHandler
import com.dradario.analytics.common.event.session.day.SessionDayHandler
import com.dradario.analytics.common.event.session.start.SessionStartHandler
import com.dradario.analytics.common.handler.AndroidCommonEventHandler
import com.dradario.analytics.common.web2app.AppsFlyerSourceEventHandler

interface HandlerRegistry {

    val boardingPass: EventHandler

    val boardingPage: EventHandler

    val sessionStartNumber: EventHandler

    val sessionDay: EventHandler

    val biInstall: EventHandler

    val biInstallAso: EventHandler

    val appsFlyerSource: EventHandler

    companion object FACTORY {
        /**
         * Each call constructs new objects for the six handlers built by constructors here.
         */
        fun create(
            context: Context,
            logger: EventSink,
            data: AndroidCommonEventHandler.Data
        ): HandlerRegistry = HandlerRegistryImpl(
            boardingPass = boardingPass(context, logger, data),
            boardingPage = BoardingPageOpenedHandler(logger),
            sessionStartNumber = SessionStartHandler(logger),
            sessionDay = SessionDayHandler(context, logger),
            biInstall = BiInstallEventHandler(context, logger),
            biInstallAso = BiInstallAsoEventHandler(context, logger),
            appsFlyerSource = AppsFlyerSourceEventHandler(context, logger)
        )
    }
}
