/*
 * Stateless singleton Status2 case; its one shared instance carries no data.
 */
package app.result

object Idle : Status2
