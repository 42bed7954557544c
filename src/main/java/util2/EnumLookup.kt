package util2

/**
 * Finds the constant of an enum whose stored [ProviderHolder.value] equals a given value.
 */
object EnumLookup {
    /** The first of [values] whose value equals [value], or null when none has it. */
    fun <E : ProviderHolder<*>> find(values: Array<E>, value: Any?): E? =
        values.firstOrNull { it.value == value }

    /** Same as [find]: `EnumLookup[values, value]`. */
    operator fun <E : ProviderHolder<*>> get(values: Array<E>, value: Any?): E? = find(values, value)

    /** The constant of [E] whose ordinal is [index], or null when there is none. */
    inline fun <reified E : Enum<E>> byIndex(index: Int): E? = enumValues<E>().getOrNull(index)
}
