/*
 * Shared base for configs that expose one campaign's CampaignData record.
 */
package campaign

interface CampaignDataProvider {

    val data: CampaignData
}
