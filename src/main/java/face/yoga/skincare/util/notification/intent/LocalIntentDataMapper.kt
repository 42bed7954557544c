package face.yoga.skincare.util.notification.intent

import app.di.intent.LocalIntentData
import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class LocalIntentDataMapper @Inject constructor() {
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Создает [LocalIntentData] из строки-представления
     * @param uri строковое представление объекта
     * @return созданный элемент или null, если строку не удалось разобрать
     */
    fun parseIntentData(uri: String): LocalIntentData? {
        return try {
            // Unknown keys are skipped, so strings with extra fields still parse.
            json.decodeFromString(LocalIntentData.serializer(), uri)
        } catch (e: SerializationException) {
            // Only SerializationException becomes null; other exceptions reach the caller.
            null
        }
    }

    /**
     * Создает строковое представление для [LocalIntentData]
     * @param intentData данные для сериализации
     * @return строковое представление
     */
    fun encodeIntentData(
        intentData: LocalIntentData
    ): String {
        // The same config decodes, so encoded output round-trips through parseIntentData.
        return json.encodeToString(LocalIntentData.serializer(), intentData)
    }
}
