/*
 * Stateless singleton Status2 case with no data; one instance is shared.
 */
package app.result

object Pending : Status2
