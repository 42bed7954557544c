/*
 * Wraps a face scanning entity under one extra result field.
 */
package face.yoga.skincare.domain.entity

data class FaceScanningApiResultEntity(val result: FaceScanningApiEntity)
