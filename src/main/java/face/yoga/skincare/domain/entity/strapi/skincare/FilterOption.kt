/*
 * Memberless marker type, implemented by SkinCareConcern in this document.
 */
package face.yoga.skincare.domain.entity.strapi.skincare

interface FilterOption
