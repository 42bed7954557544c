package repository

import face.yoga.skincare.domain.entity.ProfileEntity
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    suspend fun syncProfile(publicId: String, firebaseId: String, networkAvailable: Boolean): ProfileEntity
    suspend fun updateUid(uid: String?)

    /**
     * publicId defaults to null, and the result may be null.
     */
    suspend fun get(publicId: String? = null): ProfileEntity?
    fun observeProfile(): Flow<ProfileEntity>
    suspend fun hasProfile(): Boolean
    /**
     * The update lambda maps the existing profile to its replacement; publicId defaults to null.
     */
    suspend fun updateProfile(publicId: String? = null, update: (ProfileEntity) -> ProfileEntity)
}
