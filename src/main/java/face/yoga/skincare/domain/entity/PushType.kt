package face.yoga.skincare.domain.entity

import util2.ProviderHolder

public enum class PushType(
  override val value: Int
) : ProviderHolder<Int> {
  /**
   * Each entry carries its own Int code through value; keep codes distinct when adding entries.
   */
  VALUE_1H_AFTER_APP_LAUNCH(150),
  VALUE_72H_AFTER_APP_LAUNCH(151),
  VALUE_168H_AFTER_APP_LAUNCH(152),
  VALUE_24H_AFTER_APP_INSTALL(153),
  VALUE_CONTENT_ITEM_NOT_FINISHED_1(154),
  VALUE_CONTENT_ITEM_NOT_FINISHED_2(155),
  VALUE_CONTENT_ITEM_FINISHED_1(156),
  VALUE_CONTENT_ITEM_FINISHED_2(157),
  UNSUBSCRIBE(200)
}
