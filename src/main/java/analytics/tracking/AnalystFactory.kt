/*
 * Creates an analyst on demand; FactoryAnalyst calls initialize when it is first marked ready.
 */
package analytics.tracking

fun interface AnalystFactory<T : Analyst> {

    fun initialize(): T
}
