package graphql.response

import com.apollographql.apollo.api.json.JsonReader
import v1.o

/**
 * Common code to parse errors from a json response
 */
object GraphQlErrorParser {
    // language=JSON
    /*
            {
                "message": "",
                locations: [
                    {
                        "line": 1,
                        "column": 2
                    }
                ],
                "path": ["one", 2],
                "extensions": {
                },
            }
            */
    private fun parseError(reader: JsonReader): o {
        reader.beginObject()
        // A missing or null message becomes an empty string.
        var message = ""
        var locations: List<o.a_2>? = null
        var path: List<Any>? = null
        var extensions: Map<String, Any?>? = null
        var nonStandardFields: MutableMap<String, Any?>? = null
        while (reader.hasNext()) {
            val name = reader.nextName()
            when (name) {
                "message" -> message = reader.nextString() ?: ""
                "locations" -> locations = parseLocations(reader)
                "path" -> path = parsePath(reader)
                "extensions" -> extensions = com.apollographql.apollo.api.json.a_2.d(reader) as? Map<String, Any?>
                else -> {
                    // The map is created lazily, so an error with only standard keys carries null
                    // here, not an empty map.
                    if (nonStandardFields == null) {
                        nonStandardFields = mutableMapOf()
                    }
                    nonStandardFields[name] = com.apollographql.apollo.api.json.a_2.d(reader)
                }
            }
        }
        reader.endObject()
        return o(
            message,
            locations,
            path,
            extensions,
            nonStandardFields
        )
    }

    // language=JSON
    /*
            {
                "line": 1,
                "column": 2
            }
            */
    private fun parseLocation(reader: JsonReader): o.a_2 {
        // -1 marks a line or column that the location object leaves out.
        var line = -1
        var column = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "line" -> line = reader.nextInt()
                "column" -> column = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return o.a_2(
            line,
            column
        )
    }

    // language=JSON
    /*
            [
                {
                    "line": 1,
                    "column": 2
                }
            ]
            */
    private fun parseLocations(reader: JsonReader): List<o.a_2>? {
        // A null locations value returns null, unlike parseErrors, which returns an empty list.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        val locations = mutableListOf<o.a_2>()
        reader.beginArray()
        while (reader.hasNext()) {
            locations.add(
                parseLocation(reader)
            )
        }
        reader.endArray()
        return locations
    }

    fun parseErrors(reader: JsonReader): List<o> {
        // A null errors value yields an empty list, so callers never get null.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
            return emptyList()
        }
        reader.beginArray()
        val errors = mutableListOf<o>()
        while (reader.hasNext()) {
            errors.add(
                parseError(reader)
            )
        }
        reader.endArray()
        return errors
    }

    // language=JSON
    /*
            ["one", 2, "three"]
            */
    private fun parsePath(reader: JsonReader): List<Any>? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        val path = mutableListOf<Any>()
        reader.beginArray()
        while (reader.hasNext()) {
            when (reader.peek()) {
                // Numeric segments are list indices and are kept as Int. Everything else is read
                // as a string, and a null segment throws at the !!.
                JsonReader.Token.NUMBER,
                JsonReader.Token.LONG -> {
                    path.add(reader.nextInt())
                }
                else -> {
                    path.add(reader.nextString()!!)
                }
            }
        }
        reader.endArray()
        return path
    }
}
