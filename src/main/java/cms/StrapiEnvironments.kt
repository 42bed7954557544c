package cms

/**
 * The content-server environments. Each base URL is a setting: the system property named beside it
 * overrides the default, which points at a content server on this machine.
 */
object StrapiEnvironments {
    private const val DEFAULT_URL = "http://localhost:8787/cms/api/"
    private const val DEFAULT_URL_V2 = "http://localhost:8787/cms/api/v2/"
    private const val DEFAULT_TOKEN = "local"

    val Production = StrapiConfig2(
        url = System.getProperty("facetory.cms.url", DEFAULT_URL),
        token = System.getProperty("facetory.cms.token", DEFAULT_TOKEN),
    )
    val Staging = StrapiConfig2(
        url = System.getProperty("facetory.cms.staging.url", Production.url),
        token = System.getProperty("facetory.cms.staging.token", Production.token),
    )
    val ProductionV2 = StrapiConfig2(
        url = System.getProperty("facetory.cms.v2.url", DEFAULT_URL_V2),
        token = System.getProperty("facetory.cms.token", DEFAULT_TOKEN),
    )
    val StagingV2 = StrapiConfig2(
        url = System.getProperty("facetory.cms.staging.v2.url", ProductionV2.url),
        token = System.getProperty("facetory.cms.staging.token", ProductionV2.token),
    )
}
