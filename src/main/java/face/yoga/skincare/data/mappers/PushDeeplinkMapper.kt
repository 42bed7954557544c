/*
 * Converts push deeplink models to and from PelvenoDeeplink, storing the type as an enum constant
 * name and the payload as JSON text. Both directions share one private Json instance that
 * registers the DeeplinkPayload subclasses, so the payload survives a round trip.
 */
package face.yoga.skincare.data.mappers

import face.yoga.skincare.data.model.PushDeeplinkModel
import face.yoga.skincare.domain.entity.DeeplinkPayload
import face.yoga.skincare.domain.entity.DeeplinkType
import face.yoga.skincare.domain.entity.PelvenoDeeplink
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * The concrete payload subclass is written under a "kind" key rather than the default "type" key,
 * so only JSON written with this discriminator decodes.
 */
private val json = Json {
    classDiscriminator = "kind"
    serializersModule = SerializersModule {
        // A payload subclass left out of this list fails polymorphic encoding and decoding.
        polymorphic(DeeplinkPayload::class) {
            subclass(DeeplinkPayload.Paywall::class, DeeplinkPayload.Paywall.serializer())
            subclass(DeeplinkPayload.Addon::class, DeeplinkPayload.Addon.serializer())
            subclass(
                DeeplinkPayload.PelraLorProblematics::class,
                DeeplinkPayload.PelraLorProblematics.serializer()
            )
            subclass(DeeplinkPayload.Tab::class, DeeplinkPayload.Tab.serializer())
            subclass(DeeplinkPayload.Coaching::class, DeeplinkPayload.Coaching.serializer())
            subclass(DeeplinkPayload.Gift::class, DeeplinkPayload.Gift.serializer())
            subclass(
                DeeplinkPayload.GenerateProgram::class,
                DeeplinkPayload.GenerateProgram.serializer()
            )
        }
    }
}

/**
 * valueOf matches case-sensitively and throws IllegalArgumentException on an unknown name;
 * decodeFromString throws on malformed payload JSON.
 */
fun PushDeeplinkModel.toPelvenoDeeplink(): PelvenoDeeplink =
    PelvenoDeeplink(
        type = DeeplinkType.valueOf(deeplinkType),
        payload = json.decodeFromString(payload)
    )

/**
 * Writes type.name so that valueOf in toPelvenoDeeplink restores the same constant.
 */
fun PelvenoDeeplink.toPushDeeplinkModel(): PushDeeplinkModel =
    PushDeeplinkModel(
        deeplinkType = type.name,
        payload = json.encodeToString(payload)
    )
