/*
 * Reads the "errors" array of a GraphQL JSON response into Apollo Error objects, walking a
 * streaming JsonReader. parseErrors loops over the array and calls parseError for each object.
 * parseError sends known keys to parseLocations/parseLocation and parsePath, and keeps any other
 * key in a separate map. Each helper consumes exactly the tokens of its value, begin and end
 * markers included, so the caller's reader is left at the next name or element.
 */
@file:OptIn(com.apollographql.apollo.annotations.ApolloInternal::class)

package graphql.response

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.readAny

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
    private fun parseError(reader: JsonReader): Error {
        // message defaults to "" when absent or null. extensions is kept only when it reads as a
        // map, otherwise the cast yields null.
        reader.beginObject()
        var message = ""
        var locations: List<Error.Location>? = null
        var path: List<Any>? = null
        var extensions: Map<String, Any?>? = null
        var nonStandardFields: MutableMap<String, Any?>? = null
        while (reader.hasNext()) {
            val name = reader.nextName()
            when (name) {
                "message" -> message = reader.nextString() ?: ""
                "locations" -> locations = parseLocations(reader)
                "path" -> path = parsePath(reader)
                "extensions" -> extensions = reader.readAny() as? Map<String, Any?>
                else -> {
                    // The map is created lazily, so it stays null when every key is a standard
                    // one.
                    if (nonStandardFields == null) {
                        nonStandardFields = mutableMapOf()
                    }
                    nonStandardFields[name] = reader.readAny()
                }
            }
        }
        reader.endObject()
        return Error(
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
    private fun parseLocation(reader: JsonReader): Error.Location {
        // line and column stay -1 when their key is absent. Unknown keys are skipped so extra
        // fields do not break parsing.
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
        return Error.Location(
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
    private fun parseLocations(reader: JsonReader): List<Error.Location>? {
        // A JSON null is consumed and returned as null, not as an empty list.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        val locations = mutableListOf<Error.Location>()
        reader.beginArray()
        while (reader.hasNext()) {
            locations.add(
                parseLocation(reader)
            )
        }
        reader.endArray()
        return locations
    }

    fun parseErrors(reader: JsonReader): List<Error> {
        // Unlike the nested helpers, a null errors value becomes an empty list here, so callers
        // never receive null.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
            return emptyList()
        }
        reader.beginArray()
        val errors = mutableListOf<Error>()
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
            // Numeric elements become Int and everything else is read as a string. For example,
            // ["one", 2] yields the String "one" and the Int 2.
            when (reader.peek()) {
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
