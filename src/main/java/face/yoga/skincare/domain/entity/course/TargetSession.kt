package face.yoga.skincare.domain.entity.course

/**
 * Because this is sealed, its implementations must be in this package and module. ProblemType is
 * one.
 */
sealed interface TargetSession
