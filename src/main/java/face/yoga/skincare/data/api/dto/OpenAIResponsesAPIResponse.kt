package face.yoga.skincare.data.api.dto

import kotlinx.serialization.Serializable

/** Top-level OpenAI Responses API response. */
@Serializable
data class OpenAIResponsesAPIResponse(
    /** Output items returned by the Responses API. */
    val output: List<OpenAIResponseOutput>?,
)
