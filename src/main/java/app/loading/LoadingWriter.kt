package app.loading

/**
 * Write-only surface of the global loading state.
 */
interface LoadingWriter {
    /**
     * Set the global loading flag.
     *
     * @param isLoading the new value of the loading flag.
     */
    fun setLoading(isLoading: Boolean)
}
