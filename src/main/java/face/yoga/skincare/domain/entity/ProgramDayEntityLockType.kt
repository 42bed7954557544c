package face.yoga.skincare.domain.entity

import util2.ProviderHolder

public enum class ProgramDayEntityLockType(
  /** The string key given to each entry, such as "free" for FREE. */
  override val value: String
) : ProviderHolder<String> {
  FREE("free"),
  PREMIUM("premium");

  /**
   * True only for PREMIUM; any new entry counts as not premium.
   */
  public fun isPremium(): Boolean = this == ProgramDayEntityLockType.PREMIUM
}
