package face.yoga.skincare.domain.entity.course

/**
 * Something a target-session list can be built for: ProblemType here, FacePart in entity.userinfo.
 * Not sealed, since its implementations live in more than one package.
 */
interface TargetSession
