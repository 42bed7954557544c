package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.ProfileEntity
import face.yoga.skincare.domain.entity.program.PersonalProgramVersion
import java.time.LocalDate

/**
 * Builds a [PersonalProgramStrapiDataRepository.UpdateTrigger] from the profile's public id and program data,
 * the program [version] and [date].
 */
internal fun currentPersonalProgramTrigger(
    profile: ProfileEntity,
    date: LocalDate,
    version: PersonalProgramVersion,
): PersonalProgramStrapiDataRepository.UpdateTrigger {
    // Arguments are positional, so their order must match UpdateTrigger's parameters. The date
    // comes from the caller, not the clock.
    return PersonalProgramStrapiDataRepository.UpdateTrigger(
        profile.publicId,
        profile.ppData,
        version,
        date,
    )
}
