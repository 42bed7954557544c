package face.yoga.skincare.data.model

import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * Data class for getting user data from Firestore
 */
data class TimestampedUserModel(
    val timestamp: Double? = null,
    @get:PropertyName("object")
    @set:PropertyName("object")
    var user: UserModel? = null
) : Serializable
