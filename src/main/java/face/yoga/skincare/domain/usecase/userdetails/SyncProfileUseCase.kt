package face.yoga.skincare.domain.usecase.userdetails

import face.yoga.skincare.domain.logger.events.pp.PpRequestPlacement
import javax.inject.Inject
import repository.ProfileRepository
import repository.ProgramRepository

/**
 * Implements a suspend function type, so callers invoke an instance directly with the two ids and
 * the two flags.
 */
class SyncProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val programRepository: ProgramRepository
) : suspend (String?, String?, Boolean, Boolean) -> Unit {

    /**
     * Syncs the profile and requests onboarding PP data when the synced profile has none.
     *
     * @param publicId public id of the user, or null for the local user.
     * @param firebaseId Firebase id of the user, or null for the local user.
     * @param isContentSynced the onboarding PP request is only sent when this is true.
     */
    override suspend fun invoke(
        publicId: String?,
        firebaseId: String?,
        networkAvailable: Boolean,
        isContentSynced: Boolean
    ) {
        // A null id falls back to the shared "LOCAL_USER" key. networkAvailable is passed to
        // syncProfile unchanged.
        val cloudId = publicId ?: "LOCAL_USER"
        val firebaseCloudId = firebaseId ?: "LOCAL_USER"
        val profile = profileRepository.syncProfile(cloudId, firebaseCloudId, networkAvailable)

        // Without PP data on the profile and with synced content, send a PP onboarding request.
        if (profile.ppData.isEmpty && isContentSynced) {
            programRepository.sendPlacementEvent(PpRequestPlacement.ONBOARDING)
        }
    }
}
