package face.yoga.skincare.domain.entity

import common.app.android.base.ext.OnboardingChoiceValues

public enum class ProgramDayEntityLockType(
  private val value: String
) : OnboardingChoiceValues<String> {
  FREE("free"),
  PREMIUM("premium");

  /**
   * Returns the string key given to each entry, such as "free" for FREE.
   */
  public override fun getValue(): String = value

  /**
   * True only for PREMIUM; any new entry counts as not premium.
   */
  public fun isPremium(): Boolean = this == ProgramDayEntityLockType.PREMIUM
}
