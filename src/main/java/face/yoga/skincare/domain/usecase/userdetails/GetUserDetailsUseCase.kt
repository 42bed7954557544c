/*
 * Builds the user details entity from the stored profile. Values from the account service are
 * added only for profiles whose publicId is not "LOCAL_USER".
 */
package face.yoga.skincare.domain.usecase.userdetails

import app.api.AccountService
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.entity.userinfo.UserDetailsEntity
import javax.inject.Inject
import repository.ProfileRepository

class GetUserDetailsUseCase @Inject constructor(
    private val firebaseAuthResolver: AccountService,
    private val profileRepository: ProfileRepository,
) : suspend () -> UserDetailsEntity {

    override suspend operator fun invoke(): UserDetailsEntity {
        val profile = profileRepository.get()

        // A local user has no remote account, so no token or provider is looked up
        if (profile.publicId == "LOCAL_USER") {
            return UserDetailsEntity(
                uid = profile.publicId,
                name = profile.name,
                age = profile.age,
            )
        }

        val publicId = profile.publicId
        val name = profile.name
        val userAge = profile.age

        // The refresh token fills the email slot. Each account value is unwrapped with getOrNull,
        // so the entity carries null wherever that call yields null.
        val email = firebaseAuthResolver.getRefreshToken().getOrNull()
        val authProvider = firebaseAuthResolver.getAuthProvider().getOrNull()

        // Positional order: uid, name, age, email, providerType.
        return UserDetailsEntity(publicId, name, userAge, email, authProvider)
    }
}
