/*
 * Keeps one user profile in a local database and mirrors it to a remote GraphQL service, except
 * for the "LOCAL_USER" id, which stays on the device. sync decides whether the remote or the local
 * copy wins by last-update timestamp, runs one-time migrations, and then publishes the active id
 * through currentPublicId. get, updateProfile and observeProfile fall back to that id when none is
 * passed, so they suspend until a sync has finished. Profile edits go through updateProfile, which
 * stamps the time, notifies the trackers, writes locally and launches a background remote push.
 */
package face.yoga.skincare.data.repository

import app.api.AccountService
import app.api.ProfileSyncListener
import app.api.ProfileTracker
import app.coroutine.AppScopeHolder
import app.dao.ProfileDao
import app.graphql.input.DeleteProfileInput
import app.profile.DeleteProfileMutation
import app.profile.GetProfileQuery
import app.profile.UpdateProfileMutation
import face.yoga.skincare.data.mappers.UserInfoToProfileMapper
import face.yoga.skincare.data.model.toEntity
import face.yoga.skincare.data.model.toModel
import face.yoga.skincare.data.model.toSyncModel
import face.yoga.skincare.domain.entity.ProfileEntity
import face.yoga.skincare.util.amplify.AppSyncClient
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import repository.AppPreferences
import repository.ProfileRepository
import util2.getAge
import util2.getSkinConcerns
import util2.getSkinType
import util2.getTargetGoal

class ProfileDataRepository @Inject constructor(
    private val syncClient: AppSyncClient,
    private val profileDao: ProfileDao,
    private val pelvenoResolver: ProfileSyncListener,
    private val userInfoToProfileMapper: UserInfoToProfileMapper,
    private val userPrefsRepository: AppPreferences,
    private val amplitudeResolver: ProfileTracker,
    private val authResolver: AccountService
) : ProfileRepository {
    /**
     * Null until the first sync finishes and again while a sync is running, because sync clears it
     * at the start and sets it only at the end.
     */
    private val currentPublicId = MutableStateFlow<String?>(null)

    private fun markTrainingStarted(profile: ProfileEntity) {
        // Fires once: only while the first flow is unpassed and some training day has a positive
        // time.
        if (!userPrefsRepository.hasPassedFirstFlow() && profile.statistics.trainingDays.any { it.time > 0 }) {
            userPrefsRepository.markFirstFlowPassed()
        }
    }

    private suspend fun setSyncState(publicId: String, syncState: ProfileEntity.SyncState) {
        // setSyncState reads through get, which yields a default entity when no row exists, so
        // this upsert can also create the row.
        if (publicId == "LOCAL_USER") return
        val profile = get(publicId)
        profileDao.upsert(profile.copy(syncState = syncState).toModel())
    }

    private fun updateRemoteProfileIfNeed(
        publicId: String,
        oldProfile: ProfileEntity,
        newProfile: ProfileEntity
    ) {
        // Launched on the app-wide scope, so updateProfile returns before the network call and the
        // push continues after the caller is gone.
        AppScopeHolder.appScope.launch(Dispatchers.IO) {
            if (publicId == "LOCAL_USER") return@launch
            // The previous copy is handed to toSyncModel only when it was synced; otherwise old is
            // null.
            val profile = newProfile.toSyncModel(
                old = oldProfile.takeIf { oldProfile.isSynced }
            )
            val remoteUpdate = syncClient.mutate(UpdateProfileMutation(profile))?.updateProfile
                ?.toEntity()
            // A server reply replaces the local row, server timestamp included. A null reply
            // re-reads the row and marks it TO_REMOTE_FAILED.
            if (remoteUpdate != null) {
                profileDao.upsert(remoteUpdate.toModel())
            } else {
                setSyncState(publicId, ProfileEntity.SyncState.TO_REMOTE_FAILED)
            }
        }
    }

    override suspend fun deleteProfile(): Boolean = withContext(Dispatchers.IO) {
        // With no finished sync there is no active id, so nothing is deleted and false is
        // returned.
        val publicId = currentPublicId.value ?: return@withContext false
        if (publicId == "LOCAL_USER") {
            deleteLocalProfile(publicId)
        } else {
            // The && short-circuits: the local row is removed only after the remote delete reports
            // true.
            deleteRemoteProfile() && deleteLocalProfile(publicId)
        }
    }

    private suspend fun createWebUser(publicId: String) {
        // Does nothing unless the account service returns web customer data that has onboarding
        // answers.
        val entity = authResolver.getWebCustomerData() ?: return
        val onboarding = entity.onboarding ?: return
        pelvenoResolver.setOnboardingCompleted(false)
        updateProfile(publicId) { profileEntity ->
            profileEntity.copy(
                name = onboarding.name.orEmpty(),
                age = onboarding.getAge(),
                skinConcerns = onboarding.getSkinConcerns().toList(),
                skinType = onboarding.getSkinType(),
                mainGoal = onboarding.getTargetGoal(),
                trainingDuration = onboarding.trainingDuration ?: "<5"
            )
        }
        userPrefsRepository.completeOnBoarding()
    }

    /**
     * True only when exactly one row was removed.
     */
    private suspend fun deleteLocalProfile(publicId: String): Boolean =
        profileDao.deleteByPublicId(publicId) == 1

    private suspend fun deleteRemoteProfile(): Boolean {
        // A null response counts as a failed delete.
        return syncClient.mutate(DeleteProfileMutation(DeleteProfileInput()))?.deleteProfile ?: false
    }

    private suspend fun migrateLocalUserProfileIfNeed(publicId: String) {
        val profileEntry = get(publicId)
        // A positive timestamp means the profile was already written by updateProfile or came from
        // the server, so the migration runs only on a fresh default entity.
        if (profileEntry.lastUpdateTimestamp > 0) return
        val localUser = profileDao.getByPublicId("LOCAL_USER")?.toEntity()

        if (localUser != null) {
            // The whole LOCAL_USER entity is copied, and updateProfile then rewrites publicId and
            // the timestamp so the row belongs to the signed-in id.
            updateProfile(publicId) { localUser }
        }
    }

    private suspend fun migrateUserInfoToProfileIfNeed(publicId: String, firebaseId: String) {
        val profileEntry = get(publicId)
        if (profileEntry.lastUpdateTimestamp > 0) return
        val localProfile = userInfoToProfileMapper(profileEntry, firebaseId)
        updateProfile(publicId) { localProfile }
    }

    override suspend fun sync(
        publicId: String,
        firebaseId: String,
        networkAvailable: Boolean
    ): ProfileEntity =
        withContext(Dispatchers.IO) {
            // Offline with a real account already active, the stored profile is returned and
            // currentPublicId is left set. Offline with no active id or LOCAL_USER active, the
            // full sync still runs.
            if (!networkAvailable && currentPublicId.value !in listOf("LOCAL_USER", null)) {
                return@withContext get(publicId)
            }
            // Makes every caller that waits on the active id suspend until this sync publishes it
            // again.
            currentPublicId.emit(null)
            if (publicId != "LOCAL_USER") {
                val remoteProfileEntry = syncClient.query(
                    GetProfileQuery()
                )?.profile?.toEntity()

                val localProfileEntry = profileDao.getByPublicId(publicId)?.toEntity()

                if (remoteProfileEntry != null) {
                    val remoteTimestamp = remoteProfileEntry.lastUpdateTimestamp
                    // A missing local row counts as timestamp 0, so the remote copy always wins
                    // and onboarding is completed. Example: remote 120 and local 100 gives the
                    // remote write, and a tie also favours remote. Remote 100 and local 120 while
                    // online re-pushes local through updateProfile with a fresh timestamp.
                    val localTimestamp = localProfileEntry?.lastUpdateTimestamp ?: 0
                    val newProfile = localProfileEntry == null
                    if (newProfile) userPrefsRepository.completeOnBoarding()
                    // The newer copy wins; local changes are pushed only when online
                    if (remoteTimestamp >= localTimestamp) {
                        profileDao.upsert(remoteProfileEntry.toModel())
                    } else if (networkAvailable && localProfileEntry != null) {
                        updateProfile(remoteProfileEntry.publicId) { localProfileEntry }
                    }
                } else {
                    // The upsert goes through get, so a missing local row is still created with
                    // FROM_REMOTE_FAILED.
                    setSyncState(publicId, ProfileEntity.SyncState.FROM_REMOTE_FAILED)
                }
                // A web user is created only when neither copy exists and the account has a
                // password. Otherwise the LOCAL_USER data is migrated.
                if (localProfileEntry != null || remoteProfileEntry != null) {
                    migrateLocalUserProfileIfNeed(publicId)
                } else if (authResolver.hasPassword()) {
                    createWebUser(publicId)
                } else {
                    migrateLocalUserProfileIfNeed(publicId)
                }
            }
            // Runs for LOCAL_USER too, after any web or LOCAL_USER migration, so it fires only if
            // those left the timestamp at 0.
            migrateUserInfoToProfileIfNeed(publicId, firebaseId)
            val profileEntry = get(publicId)
            markTrainingStarted(profileEntry)
            currentPublicId.emit(publicId)
            profileEntry
        }

    override suspend fun awaitSync(uid: String?) {
        // A null uid returns at once. Otherwise this suspends until sync publishes exactly this
        // id, and it keeps waiting while a different id is active.
        if (uid != null) currentPublicId.first { it == uid }
    }

    override suspend fun get(publicId: String?): ProfileEntity = withContext(Dispatchers.IO) {
        val activeUserUid = publicId ?: currentPublicId.filterNotNull().first()
        // Never returns null: a missing row becomes a default entity that carries only the id.
        profileDao.getByPublicId(activeUserUid)?.toEntity() ?: ProfileEntity(
            publicId = activeUserUid,
        )
    }

    override suspend fun updateProfile(
        publicId: String?,
        update: (ProfileEntity) -> ProfileEntity
    ) =
        withContext(Dispatchers.IO) {
            val activePublicId = publicId ?: currentPublicId.filterNotNull().first()
            val profileEntity = get(activePublicId)
            val updatedProfile = update(profileEntity)
            // Skipped only when nothing changed and the profile is already synced. An unchanged
            // profile that is not synced still gets a new timestamp and is pushed again.
            if (profileEntity == updatedProfile && profileEntity.isSynced) return@withContext
            val profileWithNewTimestamp = updatedProfile.copy(
                publicId = activePublicId,
                lastUpdateTimestamp = Instant.now().epochSecond
            )
            // Listeners get the old and new versions before the database write. The remote push
            // starts after the write, so a failure can mark the stored row.
            pelvenoResolver.onProfileChanged(profileEntity, profileWithNewTimestamp)
            amplitudeResolver.updateProfile(profileEntity, profileWithNewTimestamp)
            profileDao.upsert(profileWithNewTimestamp.toModel())
            updateRemoteProfileIfNeed(activePublicId, profileEntity, profileWithNewTimestamp)
        }

    override fun observeProfile(): Flow<ProfileEntity> = currentPublicId.filterNotNull()
        .flatMapLatest { uid ->
            profileDao.observeByPublicId(uid).map {
                it?.toEntity() ?: ProfileEntity(
                    publicId = uid
                )
            }
        }
        .flowOn(Dispatchers.IO)
}
