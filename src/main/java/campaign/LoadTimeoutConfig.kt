/*
 * Campaign data provider that adds a load timeout in whole seconds.
 */
package campaign

interface LoadTimeoutConfig : CampaignDataProvider {

    val loadTimeoutSeconds: Int
}
