/*
 * Implements PromoHostContext as a holder: constructor arguments are kept in fields and exposed
 * through the interface members, while a SharedPrefsProvider over the private "st_prefs"
 * preferences, an AppInfoImpl, a DeviceInfo and an HtmlCacheImpl are built once during
 * construction. The interface getters have no backing field and read those fields on each call.
 * Property initializers run in declaration order, so any initializer that reads a getter needs the
 * field behind that getter to be declared above it.
 */
package com.dradario.custompromos.di

import android.content.Context
import app.activity.ActivityResultRegistrar
import analytics11.EventSender
import app.banner.HtmlCache
import banner.HtmlCacheImpl
import billing.BillingController
import com.dradario.custompromos.config.settings.DeviceType
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.rxbinding.ActivityState
import lanvitec.opener.LanviTecOpener as LanviTecProvider
import device.AppInfoImpl
import device.AppInfoProvider
import device.DeviceInfo
import device.DeviceInfoProvider
import device.UserUuidProvider
import device.UserUuidProviderImpl
import io.reactivex.Observable
import logging.Logger2
import app.promos.params.PromoParamsProvider
import prefs.storage.SharedPrefsProvider
import promo.PromoHostContext

internal class DependenciesProviderImpl(
    customDeviceType: DeviceType?,
    activityStateProvider: Observable<ActivityState>,
    context: Context,
    analyticsSender: EventSender,
    logger: Logger2,
    promoOrientation: PromoOrientation,
    billingController: BillingController,
    userPropertiesProvider: PromoParamsProvider,
    lanviTec: LanviTecProvider,
    private val requestPermissionResultHandler: ActivityResultRegistrar?,
    private val customUserInfoResolver: UserUuidProvider?
) : PromoHostContext {

    /**
     * Lazy so the default resolver is built only when resources finds no custom one, and
     * never during construction, before network is ready.
     */
    private val defaultUserInfoResolverLazy = lazy { UserUuidProviderImpl(network.userUuid()) }
    /**
     * The resolver is created at most once, on first read, and that same instance serves every
     * later read.
     */
    private val defaultUserInfoResolver by defaultUserInfoResolverLazy

    private val activityStateProvider: Observable<ActivityState> = activityStateProvider
    override val context: Context = context
    private val analyticsSender: EventSender = analyticsSender
    override val logger: Logger2 = logger

    override val orientation: PromoOrientation = promoOrientation
    override val promoConfig: BillingController = billingController
    override val promoEvents: PromoParamsProvider = userPropertiesProvider

    private val lanviTec: LanviTecProvider = lanviTec

    /**
     * Returns the same Observable given to the constructor on every call, so all callers share
     * that one stream.
     */
    override fun observeActivityState(): Observable<ActivityState> {
        return activityStateProvider
    }

    override val sessionState: DeviceInfoProvider
        get() = deviceInfo

    override val cache: EventSender
        get() = analyticsSender

    /**
     * Null when no registrar was passed to the constructor.
     */
    override val activityProvider: ActivityResultRegistrar?
        get() = requestPermissionResultHandler

    override val network: SharedPrefsProvider
        get() = settingsStorage

    // Falls back to the lazily created default resolver when no custom one was given
    override val resources: UserUuidProvider
        get() = customUserInfoResolver ?: defaultUserInfoResolver

    /**
     * Must stay declared above userInfoProvider: that initializer reads network, whose getter
     * returns this field, which would still be null if it were declared later.
     */
    private val settingsStorage = SharedPrefsProvider(
        context.getSharedPreferences(
            "st_prefs", Context.MODE_PRIVATE
        )
    )

    /**
     * Both stored values are read once, when this object is built.
     */
    private val userInfoProvider: AppInfoProvider = AppInfoImpl(
        context,
        network.initialAppVersionName(),
        network.lastAppResetTime()
    )

    /**
     * A null customDeviceType is passed through unchanged.
     */
    private val deviceInfo: DeviceInfoProvider = DeviceInfo(
        context,
        customDeviceType
    )

    /**
     * logger works here only because logger is assigned above this initializer.
     */
    private val promoRepository: HtmlCache = HtmlCacheImpl(context, logger)

    override val urlOpener: AppInfoProvider
        get() = userInfoProvider

    /**
     * Returns the single HtmlCacheImpl built at construction, not a new one per call.
     */
    override val imageLoader: HtmlCache
        get() = promoRepository

    override val lanviTecOpener: LanviTecProvider
        get() = lanviTec
}
