package app.analytics3

/**
 * The analytics hook of the FAQ screen: it reports one named event at a time.
 */
interface Analyst {
    fun event(name: String)
}
