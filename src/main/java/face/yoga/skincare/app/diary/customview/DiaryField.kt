package face.yoga.skincare.app.diary.customview

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import util2.ProviderHolder

/**
 * One answer of a diary parameter: [value] is the number stored for it and kept in its view's
 * fieldId, shown as [imageResource] over [descriptionResource].
 */
interface DiaryField : ProviderHolder<Int>, Parcelable {
    override val value: Int

    @get:DrawableRes
    val imageResource: Int

    @get:StringRes
    val descriptionResource: Int
}
