/*
 * Collects analysts in order and builds a CompositeAnalyst over them; add is an alias of
 * addAnalyst, and both are chainable.
 */
package analytics.tracking

class AnalystBuilder {

    private val analysts = mutableListOf<Analyst>()

    fun build(): Analyst = CompositeAnalyst(analysts)

    fun addAnalyst(analyst: Analyst): AnalystBuilder {
        analysts.add(analyst)
        return this
    }

    fun add(analyst: Analyst): AnalystBuilder = addAnalyst(analyst)
}
