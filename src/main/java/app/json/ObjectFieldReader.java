/*
 * A base class for readers of nested objects: read fetches the object under the key, throwing if
 * it is absent, and passes it to parseValue.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ObjectFieldReader<T> implements JsonValueReader<T> {
    @Override
    public T read(JSONObject json, String fieldName) throws JSONException {
        JSONObject valueJson = json.getJSONObject(fieldName);
        return parseValue(valueJson);
    }

    public abstract T parseValue(JSONObject valueJson) throws JSONException;
}
