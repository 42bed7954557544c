/*
 * Immutable data class describing one program day, with a lock type and exercise ids.
 */
package face.yoga.skincare.domain.entity

public data class ProgramDayEntity(
  public val id: Int,
  public val dayName: String,
  public val lockType: ProgramDayEntityLockType,
  public val exercisesIds: List<Int>
) {
}
