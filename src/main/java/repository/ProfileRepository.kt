package repository

import face.yoga.skincare.domain.entity.ProfileEntity
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    suspend fun sync(publicId: String, firebaseId: String, networkAvailable: Boolean): ProfileEntity
    suspend fun awaitSync(uid: String?)

    /**
     * publicId defaults to null, which reads the active profile.
     */
    suspend fun get(publicId: String? = null): ProfileEntity
    fun observeProfile(): Flow<ProfileEntity>
    suspend fun deleteProfile(): Boolean
    /**
     * The update lambda maps the existing profile to its replacement; publicId defaults to null.
     */
    suspend fun updateProfile(publicId: String? = null, update: (ProfileEntity) -> ProfileEntity)

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun syncProfile(publicId: String, firebaseId: String, networkAvailable: Boolean): ProfileEntity = sync(publicId, firebaseId, networkAvailable)
    suspend fun updateUid(uid: String?) = awaitSync(uid)
    suspend fun getProfile(): ProfileEntity = get()
    suspend fun hasProfile(): ProfileEntity = get()
    suspend fun removeProfile(): Boolean = deleteProfile()
}
