/*
 * Serializable story for a breathing entry: numeric id, integer content array and preview string,
 * defaulting to zero and empty.
 */
package face.yoga.skincare.data.features

import java.io.Serializable
import util2.empty
import analytics.events4.EventKey
import app.promos.annotation.FieldName

class BreathingStoryEntityFeature : EventKey, Serializable {
  @FieldName("id") var id: Int = 0
  @FieldName("content") var content: Array<Int> = emptyArray()
  @FieldName("preview") var preview: String = String.empty()
  override val key = "story"
}
