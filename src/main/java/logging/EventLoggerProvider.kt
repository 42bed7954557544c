package logging

import analytics12.EventSink

/**
 * Implemented by the Application so that receivers and services without injection can reach the
 * app's event sink.
 */
interface EventLoggerProvider {

    val eventLogger: EventSink
}
