/*
 * Hands the receiver to a factory, so tracker decorators can be chained fluently.
 */
package analytics7

import analytics.tracking.Analyst

fun <T: Analyst> Analyst.wrapWith(wrapper: (analyst: Analyst) -> T) = wrapper(this)
