package face.yoga.skincare.domain.usecase.userdetails

/**
 * Where a completed workout came from: the personal program, a target course or a single
 * training.
 */
enum class ProgressSource {
    PROGRAM,
    TARGET,
    SINGLE,
}
