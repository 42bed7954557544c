/*
 * Supplies promo parameters as string key-value pairs.
 */
package app.promos.params

interface PromoParamsProvider {
    val params: Map<String, String>
}
