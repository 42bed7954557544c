package util2

/**
 * A constant that carries a stored value (an id, code or key) apart from its name.
 */
interface ProviderHolder<T> {
    val value: T

    companion object {
        /**
         * The constant of [E] whose value equals [value], or null when none has it.
         */
        inline fun <reified E> find(value: Any?): E? where E : Enum<E>, E : ProviderHolder<*> =
            enumValues<E>().firstOrNull { it.value == value }
    }
}
