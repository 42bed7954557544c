/*
 * Lesson kinds a course can hold, each carrying an id string and a strapiName key.
 */
package face.yoga.skincare.data.model.course

enum class CourseLessonType(
    val id: String,
    val strapiName: String
) {
    VIDEO_TRAINING("video_training", "content.video-training"),
    VIDEO_EDUCATIONAL("video_educational", "content.video-educational"),
    ARTICLE("article", "content.article");
}
