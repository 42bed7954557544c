package face.yoga.skincare.app.today.topsections

/** Kind of content a makeup lesson shows. */
enum class MakeupLessonType { VIDEO, ARTICLE }
