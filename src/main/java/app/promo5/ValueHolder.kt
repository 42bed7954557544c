/*
 * Holds one readable and writable value of type ValueT.
 */
package app.promo5

interface ValueHolder<ValueT> {

    var value: ValueT
}
