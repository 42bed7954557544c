/*
 * Describes one breathing exercise with its title, repeats, sound URL, type, duration and story id
 * list.
 */
package face.yoga.skincare.domain.entity.breathing

data class BreathingEntity(
    val title: String,
    val repeats: Int,
    val soundUrl: String,
    val type: BreathingType,
    val duration: Int,
    val storyIds: List<Int>
)
