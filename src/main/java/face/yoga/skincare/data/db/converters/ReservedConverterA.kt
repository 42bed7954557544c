package face.yoga.skincare.data.db.converters

/**
 * Declares an empty class with no members, state or methods.
 */
class ReservedConverterA
