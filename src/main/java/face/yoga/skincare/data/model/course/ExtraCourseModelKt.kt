/*
 * Maps a stored extra course row into the domain ExtraCourseEntity, copying each stored field
 * unchanged.
 */
package face.yoga.skincare.data.model.course

import face.yoga.skincare.domain.entity.course.CourseEntity
import face.yoga.skincare.domain.entity.course.ExtraCourseEntity

/**
 * The row holds only courseId, so the caller must pass the already loaded CourseEntity; courseId
 * itself is not copied, and the entity gets the full course object instead.
 */
fun ExtraCourseModel.toEntity(course: CourseEntity) = ExtraCourseEntity(
  identifier = identifier,
  gradient = gradient,
  description = description,
  capsDescription = capsDescription,
  benefits = benefits,
  imageUrl = imageUrl,
  confirmationImageUrl = confirmationImageUrl,
  successImageUrl = successImageUrl,
  primaryColor = primaryColor,
  availableForSale = availableForSale,
  productKey = productKey,
  additionalProductKeys = additionalProductKeys,
  order = order,
  course = course,
  reviews = reviews,
  exercisesUrls = exercisesUrls
)
