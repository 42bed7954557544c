/*
 * Collects the dependencies a promo host supplies: billing, logging, event sending, HTML caching,
 * promo state holders, user UUID, device and app info, an Android context, orientation, a LanviTec
 * opener and promo parameters. It also offers an optional activity result registrar and a stream
 * of activity states.
 */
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

interface PromoHostContext {

    val promoConfig: BillingController

    val logger: Logger2

    val cache: EventSender

    val imageLoader: HtmlCache

    val network: PromoStateHolders

    val resources: UserUuidProvider

    val sessionState: DeviceInfoProvider

    val urlOpener: AppInfoProvider

    val context: Context

    val orientation: PromoOrientation

    val lanviTecOpener: LanviTecOpener

    val promoEvents: PromoParamsProvider

    /**
     * Nullable, so callers must handle a host without a registrar.
     */
    val activityProvider: ActivityResultRegistrar?

    fun observeActivityState(): Observable<ActivityState>

}
