/*
 * Holds the onboarding answers nested under Onboarding in the web record. Only areas is renamed,
 * to problematicArea.
 */
package face.yoga.skincare.data.model

import com.google.firebase.firestore.PropertyName
import face.yoga.skincare.domain.entity.userinfo.SkinType
import java.io.Serializable

/**
 * A record without skinType keeps the default, which is the description text of SkinType.NORMAL.
 */
data class WebOnboardingInfoModel(

    var age: String = "",

    var skinType: String = SkinType.NORMAL.description,

    @get:PropertyName("problematicArea")
    @set:PropertyName("problematicArea")
    var areas: List<String> = listOf()

) : Serializable
