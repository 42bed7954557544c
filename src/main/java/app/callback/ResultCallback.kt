package app.callback

/**
 * A generic result processor
 */
interface ResultCallback<T> {
    fun onSuccess(result: T)
    /**
     * Every failure argument is nullable, so handlers must cope with any of them being absent.
     */
    fun onFailure(statusCode: Int?, response: String?, throwable: Throwable?)
}
