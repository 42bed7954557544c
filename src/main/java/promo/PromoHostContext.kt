package promo

import analytics11.EventSender
import android.content.Context
import app.activity.ActivityResultRegistrar
import app.banner.HtmlCache
import app.promo5.PromoStateHolders
import app.promos.params.PromoParamsProvider
import billing.BillingController
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.rxbinding.ActivityState
import lanvitec.opener.LanviTecOpener
import device.AppInfoProvider
import device.DeviceInfoProvider
import device.UserUuidProvider
import io.reactivex.Observable
import logging.Logger2

/**
 * Services a promo obtains from its host; each getter returns the type its signature declares.
 */
interface PromoHostContext {

    fun getPromoConfig(): BillingController

    fun getLogger(): Logger2

    fun getCache(): EventSender

    fun getImageLoader(): HtmlCache

    fun getNetwork(): PromoStateHolders

    fun getResources(): UserUuidProvider

    fun getSessionState(): DeviceInfoProvider

    fun getUrlOpener(): AppInfoProvider

    fun getContext(): Context

    fun getOrientation(): PromoOrientation

    fun getLanviTecOpener(): LanviTecOpener

    fun getPromoEvents(): PromoParamsProvider

    /**
     * May be null, so callers must handle a host with no registrar.
     */
    fun getActivityProvider(): ActivityResultRegistrar?

    fun observeActivityState(): Observable<ActivityState>

}
