package cms

/**
 * One content-server environment: the base URL every CMS endpoint path is resolved against and the
 * bearer token sent with each request.
 */
data class StrapiConfig2(
    val url: String,
    val token: String,
)
