/*
 * Maps a user's web record in Firestore to Kotlin, renaming properties to the document's
 * capitalised keys. IsPremium needs no annotation because @JvmField makes it a public field, which
 * is read under its own name.
 */
package face.yoga.skincare.data.model

import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor Firestore uses to
 * build this object.
 */
data class UserWebInfoModel(
    @JvmField
    var IsPremium: Boolean = false,

    @get:PropertyName("Onboarding")
    @set:PropertyName("Onboarding")
    var onboarding: WebOnboardingInfoModel = WebOnboardingInfoModel(),

    // Stored under "UserUUID", while userUUID below is stored under "UID"
    @get:PropertyName("UserUUID")
    @set:PropertyName("UserUUID")
    var webUserId: String = "",

    @get:PropertyName("Secret")
    @set:PropertyName("Secret")
    var secret: String = "",

    @get:PropertyName("UID")
    @set:PropertyName("UID")
    var userUUID: String = ""

) : Serializable
