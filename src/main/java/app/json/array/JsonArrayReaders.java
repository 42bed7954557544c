/*
 * Picks a JsonArrayReader for a target type: forObject wraps an ObjectFieldReader that parses each
 * element as a JSON object, and forClass maps a class to one of the shared built-in readers.
 */
package app.json.array;

import app.json.ObjectFieldReader;

import com.google.gson.internal.Primitives;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayReaders {

    public static <T> JsonArrayReader<T> forObject(ObjectFieldReader<T> reader) {
        return new JsonArrayReader<T>() {
            @Override
            public T read(JSONArray array, int position) throws JSONException {
                // With a null reader every element reads as null and the array is never touched,
                // so no JSONException arises.
                if (reader == null) {
                    return null;
                } else {
                    JSONObject jsonObject = array.getJSONObject(position);
                    return reader.parseValue(jsonObject);
                }
            }
        };
    }

    public static <T> JsonArrayReader<T> forClass(Class<T> clazz) {
        // Wrapping lets int.class resolve to Integer.class and so to intReader.
        if (clazz.isPrimitive()) {
            clazz = Primitives.wrap(clazz);
        }

        if (clazz == Boolean.class) {
            return (JsonArrayReader<T>) JsonArrayReader.booleanReader;
        }

        if (clazz == Integer.class) {
            return (JsonArrayReader<T>) JsonArrayReader.intReader;
        }

        if (clazz == Long.class) {
            return (JsonArrayReader<T>) JsonArrayReader.longReader;
        }

        if (clazz == String.class) {
            return (JsonArrayReader<T>) JsonArrayReader.stringReader;
        }

        if (clazz == Double.class) {
            return (JsonArrayReader<T>) JsonArrayReader.doubleReader;
        }

        // Any other class, such as Float or Short, gets null, so callers need a null check.
        return null;
    }
}
