/*
 * The reverse of UserBeautyInsightsMapper: epoch milliseconds go back into a Firebase Timestamp
 * through Date, so precision below a millisecond does not come back.
 */
package face.yoga.skincare.data.mapper

import com.google.firebase.Timestamp
import face.yoga.skincare.data.model.BeautyInsightsProgressModel
import face.yoga.skincare.domain.entity.userinfo.UserBeautyInsightsEntity
import java.util.Date
import javax.inject.Inject

class UserBeautyInsightsModelMapper @Inject constructor() {
    fun map(entity: UserBeautyInsightsEntity): BeautyInsightsProgressModel =
        BeautyInsightsProgressModel(entity.articleIndex, Timestamp(Date(entity.timestamp)))
}
