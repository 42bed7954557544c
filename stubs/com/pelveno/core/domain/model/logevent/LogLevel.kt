// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
package com.pelveno.core.domain.model.logevent

enum class LogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR, FATAL }
