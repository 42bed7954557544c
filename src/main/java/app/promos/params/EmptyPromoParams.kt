/*
 * Params provider that returns an empty map on every read.
 */
package app.promos.params

class EmptyPromoParams : PromoParamsProvider {

    override val params: Map<String, String>
        get() = emptyMap()

}
