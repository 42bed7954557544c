package onboarding.sound

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/**
 * Builds the android.resource URI of a raw sound resource of this app, for notification sounds.
 */
object SoundUriProvider {
    fun getSoundUri(context: Context, rawRes: Int): Uri =
        Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$rawRes")
}
