package face.yoga.skincare.domain.entity.strapi.skincare

/**
 * strapiName is the step's name on the content server. Spelling and case are part of the value,
 * including the lowercase "remover".
 */
enum class SkinCareProductStep(val strapiName: String) : FilterOption {
  CLEANSER(strapiName = "Cleanser"),
  EXFOLIANT(strapiName = "Exfoliant"),
  EYE_CARE(strapiName = "Eye Care"),
  FACE_MASK(strapiName = "Face Mask"),
  LIP_CARE(strapiName = "Lip Care"),
  MAKEUP_REMOVER(strapiName = "Makeup remover"),
  MOISTURIZER(strapiName = "Moisturizer"),
  SUNSCREEN(strapiName = "Sunscreen"),
  TONER(strapiName = "Toner"),
  TREATMENT(strapiName = "Treatment")
}
