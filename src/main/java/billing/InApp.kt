/*
 * Holds a billing product's identifier together with its product type string.
 */
package billing

data class InApp(
    val productId: String,
    val productType: String
)
