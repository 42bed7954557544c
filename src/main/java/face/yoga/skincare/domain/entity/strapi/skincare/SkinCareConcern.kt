/*
 * Seven skin concerns, each holding its human-readable label in strapiName, and usable wherever a
 * FilterOption is expected.
 */
package face.yoga.skincare.domain.entity.strapi.skincare

enum class SkinCareConcern(val strapiName: String) : FilterOption {
    FINE_LINES_AND_WRINKLES("Fine Lines & Wrinkles"),
    ACNE_AND_PIMPLES("Acne & Pimples"),
    DEHYDRATION("Dehydration"),
    HYPERPIGMENTATION("Hyperpigmentation"),
    SENSITIVITY("Sensitivity"),
    CLOGGED_PORES("Clogged Pores"),
    ENLARGED_PORES("Enlarged Pores");
}
