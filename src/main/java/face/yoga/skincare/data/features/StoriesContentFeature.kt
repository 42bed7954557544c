/*
 * Holds the story list under "stories_content", read from the "content" field as StoryItemFeature
 * entries; it starts empty.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class StoriesContentFeature : EventKey {
    override val key: String
        get() = "stories_content"

    @FieldName("content")
    var items: Array<StoryItemFeature> = emptyArray()
}
