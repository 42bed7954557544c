package app.consent.resources

import android.os.Bundle
import androidx.annotation.DrawableRes
import com.dradario.gdpr.android.controller.Publisher
import com.dradario.gdpr.android.ui_mode.ConsentUiMode
import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.AppLegalInfo
import com.dradario.gdpr.base.DialogType

/**
 * Consent dialog arguments, stored in and restored from a [Bundle].
 *
 * @param dialogType type of dialog.
 * @param appName application name.
 * @param themeResId application theme.
 * @param appLegalInfo legal info of the application.
 * @param accessMode access mode.
 * @param publisher publisher.
 * @param headerImageResId header image resource.
 * @param uiMode mode ui.
 * @param age user age.
 */
data class ConsentBundleArguments(
    val dialogType: DialogType,
    private val appName: String,
    val themeResId: Int,
    val appLegalInfo: AppLegalInfo,
    val accessMode: AccessMode,
    val publisher: Publisher,
    @DrawableRes val headerImageResId: Int,
    val uiMode: ConsentUiMode,
    private val age: Int?
) {

    /**
     * Keys must match those read in fromBundle; renaming one breaks restoring.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("app_name", appName)
        // Stored as an ordinal, so reordering AccessMode entries changes how saved bundles
        // restore.
        putInt("access_mode", accessMode.ordinal)
        putInt("theme_res_id", themeResId)
        putInt("image", headerImageResId)
        putSerializable("app_legal_info", appLegalInfo)
        putSerializable("dialog_type", dialogType)
        putSerializable("publisher", publisher)
        // Written as Serializable, not putInt, so a null age reads back as null.
        putSerializable("age", age)
        putSerializable("ui_mode", uiMode)
    }

    companion object {

        /**
         * The casts throw if a serializable key is missing. A missing theme or image reads back as
         * the default theme or -1, and a missing access mode as the first entry.
         */
        fun fromBundle(bundle: Bundle): ConsentBundleArguments {
            return ConsentBundleArguments(
                appName = bundle.getString("app_name").orEmpty(),
                themeResId = bundle.getInt("theme_res_id", GdprStyle.Theme_Al_gdpr_ConsentAppTheme),
                accessMode = AccessMode.entries[bundle.getInt("access_mode")],
                appLegalInfo = bundle.getSerializable("app_legal_info") as AppLegalInfo,
                dialogType = bundle.getSerializable("dialog_type") as DialogType,
                publisher = bundle.getSerializable("publisher") as Publisher,
                headerImageResId = bundle.getInt("image", -1),
                uiMode = bundle.getSerializable("ui_mode") as ConsentUiMode,
                age = bundle.getSerializable("age") as Int?
            )
        }
    }
}
