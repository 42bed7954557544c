/*
 * Holds Web2AppData and its token, registers listeners for new data, and keeps a revenue map
 * queried per SKU, whose lookups may return null.
 */
package app.web2app

interface Web2AppApi {
    fun setWeb2AppData(web2AppData: Web2AppData?)
    fun getWeb2AppData(): Web2AppData?
    fun getToken(): String?
    fun addListener(listener: Web2AppDataListener)
    fun setRevenueMap(revenueMap: Map<String, Float>)
    fun getRevenueForSku(sku: String): Float?

    fun interface Web2AppDataListener {
        fun onWeb2AppData(data: Web2AppData)
    }
}
