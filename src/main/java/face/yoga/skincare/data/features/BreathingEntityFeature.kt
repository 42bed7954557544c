/*
 * Serializable breathing entry with duration, repeat count, title, sound URL and type; numbers
 * start at zero and strings empty.
 */
package face.yoga.skincare.data.features

import java.io.Serializable
import util2.empty
import analytics.events4.EventKey
import app.promos.annotation.FieldName

class BreathingEntityFeature : EventKey, Serializable {
  @FieldName("breathe_duration") var duration: Int = 0
  @FieldName("repeats") var repeats: Int = 0
  /**
   * story has no default, so reading it before assignment throws.
   */
  @FieldName("story") lateinit var story: BreathingStoryEntityFeature
  @FieldName("title") var title: String = String.empty()
  @FieldName("sound_url") var soundUrl: String = String.empty()
  @FieldName("breathing_type") var breathingType: String = String.empty()
  override val key = "breathing"
}
