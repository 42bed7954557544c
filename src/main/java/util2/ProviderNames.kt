package util2

/**
 * A [ProviderHolder] whose value is a string key.
 */
interface ProviderNames : ProviderHolder<String> {
    override val value: String
}
