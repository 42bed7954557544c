/*
 * One story entry with an id, a title and a numeric type, sharing the "stories_content" key with
 * StoriesContentFeature.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName
import java.io.Serializable
import util2.empty

class StoryItemFeature : EventKey, Serializable {
    @FieldName("id")
    var id: Int = 0

    override val key: String
        get() = "stories_content"

    @FieldName("title")
    var title: String = String.empty()

    @FieldName("type")
    var type: Int = 1

    /**
     * The "content" field fills url, so the value named content is stored here as url.
     */
    @FieldName("content")
    var url: String = String.empty()
}
