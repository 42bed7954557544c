package face.yoga.skincare.domain.logger.events.api

/**
 * A content request to the content server. contentType names the remote-config reload timestamp
 * that decides when the content is fetched again: face-care content, the personal program,
 * collections, skincare products (always refetched), or the shared videos, which follow the later
 * of the face-care and program timestamps.
 */
enum class RequestType(val contentType: ContentType) {
    BASE_VIDEOS(ContentType.ALL),
    VIDEO_TRAININGS(ContentType.ALL),
    VIDEO_EDUCATIONALS(ContentType.FACE_CARE),
    COURSES(ContentType.FACE_CARE),
    MAKE_UP(ContentType.FACE_CARE),
    EXTRA_COURSES(ContentType.FACE_CARE),
    TEXT_ARTICLES(ContentType.FACE_CARE),
    MEAL_PLANS(ContentType.FACE_CARE),
    BOOKS(ContentType.FACE_CARE),
    COLLECTIONS(ContentType.COLLECTIONS),
    PROGRAM(ContentType.PERSONAL_PROGRAM),
    SKIN_CARE_PRODUCTS(ContentType.SKIN_CARE_PRODUCTS);

    enum class ContentType {
        FACE_CARE,
        PERSONAL_PROGRAM,
        COLLECTIONS,
        SKIN_CARE_PRODUCTS,
        ALL,
    }
}
