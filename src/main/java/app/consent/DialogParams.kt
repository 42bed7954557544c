/*
 * Groups the app, legal, privacy, publisher and UI inputs for a consent dialog in one immutable
 * value.
 */
package app.consent

import androidx.annotation.DrawableRes
import app.privacy.PrivacyParams
import com.dradario.gdpr.android.controller.Publisher
import com.dradario.gdpr.android.ui_mode.ConsentUiMode
import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.AppLegalInfo

/**
 * headerImageRes must be a drawable resource ID, which the DrawableRes annotation lets lint check.
 */
data class DialogParams(
    val appName: String,
    val accessMode: AccessMode,
    val appLegalInfo: AppLegalInfo,
    val privacyParams: PrivacyParams,
    val publisher: Publisher,
    val uiMode: ConsentUiMode,
    @DrawableRes val headerImageRes: Int
)
