/*
 * Describes a program with mutable var fields, so instances can change after creation; days is a
 * plain list of Ints, and data-class equality covers every property.
 */
package face.yoga.skincare.domain.entity

public data class ProgramEntity(
  public var id: Int,
  public var benefits: List<String>,
  public var iconUrl: String,
  public var backgroundUrl: String,
  public var times: String,
  public var identifier: String,
  public var days: List<Int>,
  public var about: String,
  public var name: String
) {
}
