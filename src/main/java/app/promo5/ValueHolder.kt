package app.promo5

internal interface ValueHolder<ValueT> {

    /**
     * A var, so every holder supports both reading and assignment.
     */
    var value: ValueT
}
