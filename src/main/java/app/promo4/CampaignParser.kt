/*
 * Turns a module JSON object into a PromoController for campaign promos. parse decodes the
 * segments, campaigns, ad-placements, promo-templates and limits arrays with
 * kotlinx.serialization, joins them through CampaignMapper, turns the result into promos with
 * CampaignToPromoMapper, and hands host services from the dependencies to PromoControllerImpl.
 * Before the controller is built, parse subscribes to the host's activity-state stream, so each
 * PromoActivity that reaches CREATED receives the same dependencies object on the main thread.
 * Dependencies are built lazily through a Callable that wraps the host context provider.
 */
package app.promo4

import app.modules.ModuleProcessor
import app.promos.mapping.SegmentMapper
import app.promo.mapping.CampaignToPromoMapper
import app.promo.config.PromoDependencies
import app.promo.config.PromoDependenciesImpl
import audience.segment.Segment
import campaign.CampaignDataProvider
import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import com.dradario.custompromos.config.parsing.mapper.CampaignMapper
import com.dradario.custompromos.promos.activities.PromoActivity
import com.dradario.custompromos.rxbinding.ActivityState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import promo.PromoHostContext
import promo.controller.PromoController
import promo.controller.PromoControllerImpl
import java.util.concurrent.Callable

class CampaignParser(
    private val jsonParser: Json,
    private val segmentMapper: SegmentMapper,
    private val campaignMapper: CampaignMapper,
    private val campaignToPromoMapper: CampaignToPromoMapper
) : ModuleProcessor<Map<String, String>, PromoController, PromoDependencies>() {

    override fun provideDependencies(provider: Callable<PromoHostContext>): Callable<PromoDependencies> =
        DependenciesCallable(provider)

    /**
     * Every step runs inside one try block, so a missing array key, a decode error and a mapper
     * failure all end in the same log line and the same exception type.
     */
    override fun parse(json: JSONObject, dependencies: PromoDependencies): PromoController {
        val logger = dependencies.promoHost.logger
        return try {
            // The segments array is decoded twice: here into mapped Segment objects that become
            // the controller's userSegments, and again inside parseCampaignEntities as raw
            // SegmentEntity values for CampaignMapper.
            val segments = parseSegments(json)
            val campaigns = parseCampaignEntities(json)
            val promos = campaignToPromoMapper.mapCampaigns(campaigns, dependencies)

            subscribeToPromoActivities(dependencies)

            PromoControllerImpl(
                promos = promos,
                analyticsSender = dependencies.promoHost.cache,
                logger = logger,
                valueHolderFactory = dependencies.promoHost.network,
                appInfoResolver = dependencies.promoHost.urlOpener,
                activityStateProvider = dependencies.promoHost.observeActivityState(),
                billingController = dependencies.settings,
                userSegments = segments
            )
        } catch (e: Throwable) {
            // Throwable is caught, not only JSON errors, so any failure is logged with the full
            // JSON and then rethrown with the original kept as the cause.
            logger.logError("CampaignModule", "Can't parse campaigns. Json: $json")
            throw IllegalArgumentException("Can't parse campaigns", e)
        }
    }

    // Hands the dependencies to every promo activity once it is created.
    private fun subscribeToPromoActivities(dependencies: PromoDependencies) {
        // The filter and map steps run on whatever thread emits the state; observeOn moves only
        // the downstream consumer, and so publishDependencies, to the main thread.
        dependencies.promoHost.observeActivityState()
            .filter(CreatedPromoActivityFilter)
            .map(PromoActivityExtractor)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PromoActivityConsumer(dependencies))
    }

    private fun parseSegments(json: JSONObject): List<Segment> =
        json.getJSONArray("segments").toString()
            .run { jsonParser.decodeFromString<List<SegmentEntity>>(this) }
            .map { segmentMapper.mapSegment(it) }


    /**
     * All five arrays must be present, because getJSONArray throws JSONException for a missing key
     * and parse wraps it. The arrays are decoded independently and are joined only by
     * CampaignMapper.
     */
    private fun parseCampaignEntities(json: JSONObject): List<CampaignDataProvider> {
        val campaigns = json.getJSONArray("campaigns").toString()
            .run { jsonParser.decodeFromString<List<CampaignEntity>>(this) }

        val placements = json.getJSONArray("ad-placements").toString()
            .run { jsonParser.decodeFromString<List<PlacementEntity>>(this) }

        val templates = json.getJSONArray("promo-templates").toString()
            .run { jsonParser.decodeFromString<List<PromoTemplateEntity>>(this) }

        val segments = json.getJSONArray("segments").toString()
            .run { jsonParser.decodeFromString<List<SegmentEntity>>(this) }

        val limits = json.getJSONArray("limits").toString()
            .run { jsonParser.decodeFromString<List<LimitEntity>>(this) }

        return campaignMapper.mapCampaigns(campaigns, placements, templates, segments, limits)
    }

    /**
     * An event passes only when its state is CREATED and its referenced activity is a
     * PromoActivity; the is-check is false for null, so a cleared reference is dropped here.
     */
    private object CreatedPromoActivityFilter : Predicate<ActivityState> {
        override fun test(activityVisibility: ActivityState): Boolean {
            val activity = activityVisibility.activityRef.get()
            return activityVisibility.state == ActivityState.State.CREATED && activity is PromoActivity
        }
    }

    /**
     * Reads the reference a second time and casts it, counting on the filter above to have
     * admitted only PromoActivity instances.
     */
    private object PromoActivityExtractor : Function<ActivityState, PromoActivity> {
        override fun apply(activityVisibility: ActivityState): PromoActivity =
            activityVisibility.activityRef.get() as PromoActivity
    }

    /**
     * A null item is ignored instead of causing an error.
     */
    private class PromoActivityConsumer(private val dependencies: PromoDependencies) : Consumer<PromoActivity> {
        override fun accept(t: PromoActivity?) {
            t?.publishDependencies(dependencies)
        }
    }

    /**
     * Each call() asks the provider for a host context and wraps it in a new
     * PromoDependenciesImpl; nothing is cached between calls.
     */
    private class DependenciesCallable(private val provider: Callable<PromoHostContext>) : Callable<PromoDependencies> {
        override fun call(): PromoDependencies = PromoDependenciesImpl(provider.call())
    }
}
