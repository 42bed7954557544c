/*
 * Exposes the creative description that an implementing object supplies.
 */
package app.promos.creative

interface CreativeDataProvider {
    val data: CreativeData
}
