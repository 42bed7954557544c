/*
 * Turns a list of campaign configurations into promo objects and drops any that cannot be built.
 * mapCampaigns loops over the campaigns and calls mapCampaign for each one. mapCampaign first asks
 * the injected CampaignMapper2 for the shared PromoConfigData, then picks a builder from the
 * campaign's type tag. For creative-based campaigns it also builds a click action from the
 * campaign and its first creative, stores it through ClickActions.set under the campaign id, and
 * then picks a promo builder from the creative type. Builders that need a load timeout or an
 * activity provider log what is missing and return null, which mapCampaigns logs and skips.
 */
package app.promo.mapping

import app.activity.ActivityResultRegistrar
import app.campaign.LanviTecCampaign
import app.campaign.CustomCampaign
import app.campaign.ExternalCampaign
import app.campaign.InterstitialCampaign
import app.campaign.PushRequestNativeCampaign
import app.campaign.RateRequestCampaign
import app.campaign.RateRequestCustomCampaign
import app.campaign.SubscriptionCampaign
import logging.Logger2 as Logger
import app.promo.action.NoopPromoAction
import app.promo.action.OptionalUrlPromoAction
import app.promo.action.PromoAction2
import app.promo.action.UrlPromoAction
import app.promo.click.ClickActions
import app.promo.config.PromoDependencies
import app.promo2.BannerPromo
import app.promo2.HtmlPromo
import app.promo2.NotificationPromo2
import app.promo2.PromoConfigData
import app.promo2.PushRequestPromo
import app.promo2.SystemAlertPromo2
import creatives.BannerCreative as ImageBannerCreative
import creatives.NotificationCreative
import creatives.SystemAlertCreative
import creatives.HtmlCreative as TimedBannerCreative
import campaign.CampaignConfig
import mapping.CampaignMapper as CampaignMapper2
import campaign.CampaignDataProvider
import campaign.LoadTimeoutConfig
import com.dradario.custompromos.config.entities.domain.campaign.CampaignType
import com.dradario.custompromos.config.entities.domain.creative.CreativeType
import com.dradario.custompromos.promos.promo.promotypes.BasePromo
import com.dradario.custompromos.promos.promo.promotypes.NotificationPromo
import com.dradario.custompromos.promos.promo.promotypes.SystemAlertPromo
import app.promos.creative.CreativeDataProvider
import lanvitec.CustomLanviTecActionStrategy
import promo.types.CustomPromo
import promo.types.InterstitialPromo
import promo.types.OrientedPromo
import promo.types.OrientedVariantPromo
import promo.types.PushPermissionPromo
import promo.types.RateRequestPromo

/**
 * Holds no state except the injected mapper. Every promo it builds carries that mapper's config
 * data and uses the campaign's data.id as its related campaign id.
 */
class CampaignToPromoMapper(private val campaignToPromoConfigMapper: CampaignMapper2) {

    /**
     * Returns null when something required is missing: a load timeout for banner or HTML
     * creatives, or an activity provider for push requests. The casts below trust data.type, so a
     * campaign whose class does not match its tag fails with ClassCastException instead of
     * returning null.
     */
    private fun mapCampaign(
        campaign: CampaignDataProvider,
        dependencies: PromoDependencies,
    ): BasePromo<*>? {
        // The config data is computed before the type switch, so it is built for every campaign,
        // including those that later map to null or throw.
        val campaign2 = campaignToPromoConfigMapper.mapCampaign(campaign, dependencies)
        return when (campaign.data.type) {

            CampaignType.SUBSCRIPTION,
            CampaignType.CROSS_PROMO,
            CampaignType.EXTERNAL,
            CampaignType.RATE_REQUEST_CUSTOM,
            CampaignType.NOTIFICATION,
            -> {
                // This smart-casts the campaign for the rest of the branch, because the helpers
                // below take CampaignConfig.
                campaign as CampaignConfig
                // Only the first creative of the placement is mapped.
                val creative = campaign.placement.creatives.first()
                // first() above throws NoSuchElementException when the placement has no creatives.
                // For a SubscriptionCampaign, or an INAPP_HTML creative on a campaign other than
                // LanviTecCampaign, createPromoForCampaign throws IllegalArgumentException, so no
                // promo is produced for it.
                val promo = createPromoForCampaign(campaign, creative, dependencies)
                // The action is handed to ClickActions under the campaign id, not to the promo
                // built below. This happens even if that promo then turns out to be null.
                ClickActions.set(campaign.data.id, promo)
                // Each creative is cast to the class that matches its type tag. The banner and
                // HTML builders also take dependencies for preloading.
                when (creative.data.type) {
                    CreativeType.NOTIFICATION_ALERT -> createNotificationPromo(
                        campaign2,
                        campaign,
                        creative as NotificationCreative
                    )

                    CreativeType.SYSTEM_ALERT -> createSystemAlertPromo(
                        campaign2,
                        campaign,
                        creative as SystemAlertCreative
                    )

                    CreativeType.IMAGE_BANNER -> {
                        createImageBannerPromo(
                            campaign2,
                            campaign,
                            creative as ImageBannerCreative,
                            dependencies
                        )
                    }

                    CreativeType.INAPP_HTML -> {
                        createTimedBannerPromo(
                            campaign2,
                            campaign,
                            creative as TimedBannerCreative,
                            dependencies
                        )
                    }
                }
            }

            // This branch and the three below skip ClickActions; only the creative-based branch
            // above builds and stores a click action.
            CampaignType.RATE_REQUEST_NATIVE -> {
                createRateRequestPromo(
                    campaign2,
                    campaign as RateRequestCampaign,
                    dependencies.promoHost.logger
                )
            }

            // With no activity provider the let block is skipped and the branch yields null, so
            // mapCampaigns logs the campaign and drops it.
            CampaignType.PUSH_REQUEST_NATIVE -> {
                dependencies.promoHost.activityProvider?.let {
                    createPushRequestPromo(
                        campaign2,
                        campaign as PushRequestNativeCampaign,
                        dependencies.promoHost.logger,
                        it
                    )
                }
            }

            // CUSTOM campaigns go to createExternalPromo, which wraps them in CustomPromo.
            CampaignType.CUSTOM -> {
                createExternalPromo(
                    campaign2,
                    campaign as CustomCampaign,
                    dependencies.promoHost.logger
                )
            }

            // The interstitial builder receives the whole campaign so its config can read
            // preCacheStep.
            CampaignType.INTERSTITIAL -> {
                createInterstitialPromo(
                    campaign2,
                    campaign as InterstitialCampaign,
                    dependencies.promoHost.logger
                )
            }
        }
    }

    /**
     * Reads url from the three campaign classes that expose one; any other class yields null.
     * createCreativePromoAction then logs the missing field.
     */
    @Suppress("IDENTIFIER_LENGTH")
    private fun findPromotedUrl(campaign: CampaignDataProvider): String? {
        return when (campaign) {
            is RateRequestCustomCampaign -> {
                campaign.url
            }
            is ExternalCampaign -> {
                campaign.url
            }

            is LanviTecCampaign -> {
                campaign.url
            }

            else -> {
                null
            }
        }
    }

    /**
     * A campaign that does not implement LoadTimeoutConfig yields null, and the banner and HTML
     * builders then return no promo.
     */
    private fun findLoadTimeoutSeconds(campaign: CampaignDataProvider): Int? =
        if (campaign is LoadTimeoutConfig) {
            campaign.loadTimeoutSeconds
        } else {
            null
        }

    /**
     * Only writes a log line; callers decide whether to go on. Example: fieldName "url" on an
     * IMAGE_BANNER creative logs "Can't find field 'url' for creative with type 'IMAGE_BANNER'.
     * Campaign id: " followed by the id.
     */
    private fun logMissingField(
        logger: Logger,
        campaign: CampaignDataProvider,
        creative: CreativeDataProvider,
        fieldName: String
    ) {
        logger.log(
            TAG,
            "Can't find field '$fieldName' for creative with type '${creative.data.type}'." +
                " Campaign id: ${campaign.data.id}"
        )
    }

    /**
     * A LanviTecCampaign gets its own strategy built from campaign.url, whatever its creative
     * type. Other campaigns get an action chosen by creative type.
     */
    private fun createPromoForCampaign(
        campaign: CampaignConfig,
        creative: CreativeDataProvider,
        dependencies: PromoDependencies
    ): PromoAction2 {
        return when (campaign) {
            is SubscriptionCampaign -> throw IllegalArgumentException("Subscription campaign is not supported.")
            is LanviTecCampaign -> {
                createLanviTecAction(
                    promotedUrl = campaign.url,
                    dependencies = dependencies
                )
            }

            else -> {
                createCreativePromoAction(campaign, creative, dependencies)
            }
        }
    }

    /**
     * Chooses the click action from the creative type, using the promoted URL where one is needed.
     */
    private fun createCreativePromoAction(
        campaign: CampaignConfig,
        creative: CreativeDataProvider,
        dependencies: PromoDependencies
    ): PromoAction2 {
        val logger = dependencies.promoHost.logger
        val promotedAppUrl = findPromotedUrl(campaign)
        // The URL is checked before the creative type, so a NOTIFICATION_ALERT creative without a
        // URL still logs a missing 'url' even though its action takes none.
        if (promotedAppUrl == null) {
            logMissingField(logger, campaign, creative, "url")
        }

        return when (creative.data.type) {
            CreativeType.INAPP_HTML -> {
                throw IllegalArgumentException("InApp html creative is not supported.")
            }

            CreativeType.SYSTEM_ALERT -> {
                // A missing URL reaches this action, and the IMAGE_BANNER one below, as an empty
                // string; the action is still created.
                OptionalUrlPromoAction(promotedAppUrl.orEmpty())
            }

            CreativeType.IMAGE_BANNER -> {
                UrlPromoAction(promotedAppUrl.orEmpty())
            }

            CreativeType.NOTIFICATION_ALERT -> {
                // No URL is passed to this action.
                NoopPromoAction()
            }
        }
    }

    /**
     * Wraps an HtmlPromo in an orientation-aware variant for the given campaign id.
     */
    @Suppress("FUNCTION_PARAMETER_LIST")
    private fun createTimedBannerCampaignPromo(
        campaign: CampaignDataProvider,
        creative: TimedBannerCreative,
        configData: PromoConfigData,
        dependencies: PromoDependencies,
        loadTimeoutSeconds: Int
    ): OrientedVariantPromo {
        // The HTML is preloaded through dependencies.storage, while image banners preload through
        // dependencies.cache. The imageLoader is passed to HtmlPromo separately.
        dependencies.storage.preload(creative.htmlUrl)
        return OrientedVariantPromo(
            HtmlPromo(
                promoConfigData = configData,
                creative = creative,
                loadTimeoutSeconds = loadTimeoutSeconds,
                cache = dependencies.promoHost.imageLoader
            ),
            dependencies.orientation,
            campaign.data.id
        )
    }

    /**
     * Wraps a BannerPromo in an OrientedPromo for the given campaign id.
     */
    @Suppress("FUNCTION_PARAMETER_LIST")
    private fun createImageBannerCampaignPromo(
        campaign: CampaignDataProvider,
        creative: ImageBannerCreative,
        configData: PromoConfigData,
        dependencies: PromoDependencies,
        loadTimeoutSeconds: Int
    ): OrientedPromo {
        // The banner image is requested before the promo object exists.
        dependencies.cache.preload(creative.bannerImageUrl)
        return OrientedPromo(
            BannerPromo(
                promoConfigData = configData,
                creative = creative,
                loadTimeoutSeconds = loadTimeoutSeconds
            ),
            dependencies.orientation,
            campaign.data.id
        )
    }

    /**
     * Example: a campaign implementing LoadTimeoutConfig with loadTimeoutSeconds 5 gives an
     * OrientedPromo wrapping a BannerPromo with timeout 5. A campaign without it logs
     * 'loadTimeoutSeconds' and returns null.
     */
    private fun createImageBannerPromo(
        configData: PromoConfigData,
        campaign: CampaignConfig,
        creative: ImageBannerCreative,
        dependencies: PromoDependencies
    ): OrientedPromo? {
        val logger = dependencies.promoHost.logger
        val loadTimeoutSeconds = findLoadTimeoutSeconds(campaign)
        if (loadTimeoutSeconds == null) {
            logMissingField(logger, campaign, creative, "loadTimeoutSeconds")
        }
        // Preloading happens only inside this let, so nothing is fetched for a campaign without a
        // timeout.
        return loadTimeoutSeconds?.let {
            createImageBannerCampaignPromo(
                campaign = campaign,
                creative = creative,
                configData = configData,
                dependencies = dependencies,
                loadTimeoutSeconds = loadTimeoutSeconds
            )
        }
    }

    /**
     * Uses the same timeout check as createImageBannerPromo but builds the HTML variant, with
     * preloading likewise limited to campaigns that have a timeout.
     */
    private fun createTimedBannerPromo(
        configData: PromoConfigData,
        campaign: CampaignConfig,
        creative: TimedBannerCreative,
        dependencies: PromoDependencies
    ): OrientedVariantPromo? {
        val logger = dependencies.promoHost.logger
        val loadTimeoutSeconds = findLoadTimeoutSeconds(campaign)
        if (loadTimeoutSeconds == null) {
            logMissingField(logger, campaign, creative, "loadTimeoutSeconds")
        }
        return loadTimeoutSeconds?.let {
            createTimedBannerCampaignPromo(
                campaign = campaign,
                creative = creative,
                configData = configData,
                dependencies = dependencies,
                loadTimeoutSeconds = loadTimeoutSeconds
            )
        }
    }

    /**
     * Passes the host's logger and lanviTecOpener to the strategy, and the URL as given.
     */
    private fun createLanviTecAction(
        promotedUrl: String,
        dependencies: PromoDependencies
    ): PromoAction2 {
        return CustomLanviTecActionStrategy(
            logger = dependencies.promoHost.logger,
            customLanviTecOpener = dependencies.promoHost.lanviTecOpener,
            promotedAppUrl = promotedUrl
        )
    }

    /**
     * The campaign is used only for its id.
     */
    @Suppress("FUNCTION_PARAMETER_LIST")
    private fun createSystemAlertPromo(
        configData: PromoConfigData,
        campaign: CampaignDataProvider,
        creative: SystemAlertCreative
    ): SystemAlertPromo {
        return SystemAlertPromo(
            config = SystemAlertPromo2(
                promoConfigData = configData,
                creative = creative
            ),
            relatedCampaignId = campaign.data.id
        )
    }

    /**
     * The config class has the same simple name as the imported wrapper, so it is written fully
     * qualified.
     */
    private fun createInterstitialPromo(
        configData: PromoConfigData,
        campaign: InterstitialCampaign,
        logger: Logger
    ): BasePromo<*> {
        // A null preCacheStep becomes 0; a campaign with no preCacheStep gives a config with
        // preCacheStep = 0.
        return InterstitialPromo(
            config = app.promo2.InterstitialPromo(
                promoConfigData = configData,
                campaign = campaign,
                preCacheStep = campaign.preCacheStep ?: 0
            ),
            relatedCampaignId = campaign.data.id,
            logger = logger
        )
    }

    /**
     * Like createSystemAlertPromo, this reads only the campaign id.
     */
    private fun createNotificationPromo(
        configData: PromoConfigData,
        campaign: CampaignDataProvider,
        creative: NotificationCreative
    ): NotificationPromo {
        return NotificationPromo(
            config = NotificationPromo2(
                promoConfigData = configData,
                creative = creative
            ),
            relatedCampaignId = campaign.data.id
        )
    }
    /**
     * Handles CampaignType.CUSTOM campaigns. The config class is fully qualified because it shares
     * its name with the wrapper.
     */
    private fun createExternalPromo(
        configData: PromoConfigData,
        campaign: CustomCampaign,
        logger: Logger
    ): CustomPromo {
        return CustomPromo(
            config = app.promo2.CustomPromo(
                promoConfigData = configData,
                campaign = campaign,
            ),
            relatedCampaignId = campaign.data.id,
            logger = logger
        )
    }

    /**
     * The config holds only the shared config data; the campaign adds just its id.
     */
    private fun createRateRequestPromo(
        configData: PromoConfigData,
        campaign: RateRequestCampaign,
        logger: Logger
    ): RateRequestPromo {
        return RateRequestPromo(
            config = app.promo2.RateRequestPromo(
                promoConfigData = configData
            ),
            relatedCampaignId = campaign.data.id,
            logger = logger
        )
    }

    /**
     * The activity provider found in mapCampaign arrives here as the permission result handler.
     */
    private fun createPushRequestPromo(
        configData: PromoConfigData,
        campaign: PushRequestNativeCampaign,
        logger: Logger,
        requestPermissionResultHandler: ActivityResultRegistrar
    ): PushPermissionPromo {
        return PushPermissionPromo(
            config = PushRequestPromo(
                promoConfigData = configData
            ),
            relatedCampaignId = campaign.data.id,
            logger = logger,
            permissionResultHandler = requestPermissionResultHandler
        )
    }

    /**
     * The output keeps the input order but can be shorter. Each campaign that maps to null is
     * logged using its string form and left out. Exceptions from one campaign are not caught, so
     * they stop the whole list. Example: three campaigns, where the second is a push request with
     * no activity provider, give a two-element list.
     */
    internal fun mapCampaigns(
        campaigns: List<CampaignDataProvider>,
        dependencies: PromoDependencies,
    ): List<BasePromo<*>> {
        // The capacity is the input size, the largest the result can be.
        val result = ArrayList<BasePromo<*>>(campaigns.size)
        val logger = dependencies.promoHost.logger
        campaigns.forEach { campaign ->
            val promo: BasePromo<*>? = mapCampaign(campaign, dependencies)
            if (promo == null) {
                logger.log(TAG, "Can't map campaign to promo. Campaign: $campaign")
            }
            promo?.let(result::add)
        }
        return result
    }

    companion object {
        /**
         * The log tag used for both the missing-field messages and the unmapped-campaign messages.
         */
        private const val TAG = "CampaignToPromoMapper"
    }
}
