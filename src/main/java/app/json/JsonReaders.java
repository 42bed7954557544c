/*
 * Builds JsonValueReader instances for lists and maps classes to scalar readers. listReader reads
 * each array element through a JsonArrayReader and writes the element's array position into its
 * index fields. When the key holds an object instead of an array, it falls back to
 * getLocalizedArray. enumListReader turns an array of names into values through ValueParser.
 * readerFor returns one of the shared constants from JsonValueReader.
 */
package app.json;

import androidx.annotation.Nullable;

import com.google.gson.internal.Primitives;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.json.array.JsonArrayReader;
import app.reflect2.FeatureParserRegistry;
import app.reflect2.ValueParser;

public class JsonReaders {

    public static <T> JsonValueReader<List<T>> listReader(JsonArrayReader<T> readElement) {
        return new JsonValueReader<List<T>>() {
            @Override
            public List<T> read(JSONObject json, String fieldName) throws JSONException {
                // optJSONArray returns null when the key is missing or holds something other than
                // an array, and that case triggers the locale fallback.
                JSONArray arrayJson = json.optJSONArray(fieldName);
                if (arrayJson == null) {
                    arrayJson = getLocalizedArray(json, fieldName, "en");
                }

                if (arrayJson == null) {
                    // Both a missing key and a localized object with no matching array end up
                    // here.
                    throw new JSONException("can't find array for key " + fieldName);
                }
                List<T> arrayLoot = new ArrayList<>();
                for (int itemJsonIndex = 0; itemJsonIndex < arrayJson.length(); itemJsonIndex++) {
                    // The element reader may return null, and null elements are dropped. The index
                    // written below is the JSON position, not the list position. For example, [a,
                    // null, c] gives a list of two items, and c gets index 2.
                    T arrayItem = readElement.read(arrayJson, itemJsonIndex);
                    if (arrayItem != null) {
                        // write the element's position in the array into its index fields
                        for (Field f : FeatureParserRegistry.findIndexFields(arrayItem)) {
                            try {
                                f.setAccessible(true);
                                f.set(arrayItem, itemJsonIndex);
                            } catch (IllegalAccessException e) {
                                // If one index field cannot be set, the trace is printed and the
                                // item is still added.
                                e.printStackTrace();
                            }
                        }

                        arrayLoot.add(arrayItem);
                    }
                }
                return arrayLoot;
            }
        };
    }

    public static <T> JsonValueReader<List<T>> enumListReader(final Class typeArgClass) {
        return new JsonValueReader<List<T>>() {
            @Override
            public List<T> read(JSONObject json, String fieldName) throws JSONException {
                // getJSONArray throws JSONException when the key is missing or does not hold an
                // array.
                JSONArray array = json.getJSONArray(fieldName);
                if (array == null) {
                    return null;
                }
                List<T> result = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    String enumName = array.getString(i);
                    // This cast is unchecked, so a value of the wrong type only fails later, where
                    // T is used.
                    T enumValue = (T) ValueParser.parseValue(typeArgClass, enumName);
                    result.add(enumValue);
                }
                return result;
            }
        };
    }

    @Nullable
    private static JSONArray getLocalizedArray(JSONObject json, String fieldName, String tag) {
        try {
            JSONObject localizedJson = json.optJSONObject(fieldName);
            // For a default locale of en_US this builds "en-rUS". The lookup then tries "en", and
            // finally the tag.
            String currentLang = Locale.getDefault().getLanguage() + "-r" + Locale.getDefault().getCountry();
            String currentLangOnly = Locale.getDefault().getLanguage();
            JSONArray arrayJson = localizedJson.optJSONArray(currentLang);
            if (arrayJson == null) {
                arrayJson = localizedJson.optJSONArray(currentLangOnly);
            }
            if (arrayJson == null) {
                arrayJson = localizedJson.optJSONArray(tag);
            }

            return arrayJson;
        } catch (NullPointerException e) {
            return null;
        }
    }

    public static <T> JsonValueReader<T> readerFor(Class<T> clazz) {
        // Primitive classes are boxed first, so int.class resolves to intReader just as
        // Integer.class does.
        if (clazz.isPrimitive()) {
            clazz = Primitives.wrap(clazz);
        }
        if (clazz == Boolean.class) {
            return (JsonValueReader<T>) JsonValueReader.booleanReader;
        }
        if (clazz == Integer.class) {
            return (JsonValueReader<T>) JsonValueReader.intReader;
        }
        if (clazz == Long.class) {
            return (JsonValueReader<T>) JsonValueReader.longReader;
        }
        if (clazz == String.class) {
            return (JsonValueReader<T>) JsonValueReader.stringReader;
        }
        if (clazz == Double.class) {
            return (JsonValueReader<T>) JsonValueReader.doubleReader;
        }
        if (clazz == Float.class){
            return (JsonValueReader<T>) JsonValueReader.floatReader;
        }
        // Any other class, such as Character or a custom type, gets null, and the caller has to
        // handle that.
        return null;
    }
}
