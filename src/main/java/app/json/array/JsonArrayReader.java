/*
 * Reads one element of an org.json JSONArray at a given index as a typed value, with five shared
 * readers that delegate to the array's own typed getters for Boolean, Integer, Double, String and
 * Long.
 */
package app.json.array;

import org.json.JSONArray;
import org.json.JSONException;

public interface JsonArrayReader<T> {

    /**
     * Returns the element at position converted to T; the built-in readers pass on org.json's
     * JSONException when the index is out of range or the value cannot be converted.
     */
    T read(JSONArray array, int position) throws JSONException;

    JsonArrayReader<Boolean> booleanReader = new JsonArrayReader<Boolean>() {
        @Override
        public Boolean read(JSONArray array, int position) throws JSONException {
            return array.getBoolean(position);
        }
    };

    JsonArrayReader<Integer> intReader = new JsonArrayReader<Integer>() {
        @Override
        public Integer read(JSONArray array, int position) throws JSONException {
            return array.getInt(position);
        }
    };

    JsonArrayReader<Double> doubleReader = new JsonArrayReader<Double>() {
        @Override
        public Double read(JSONArray array, int position) throws JSONException {
            return array.getDouble(position);
        }
    };

    JsonArrayReader<String> stringReader = new JsonArrayReader<String>() {
        @Override
        public String read(JSONArray array, int position) throws JSONException {
            return array.getString(position);
        }
    };

    JsonArrayReader<Long> longReader = new JsonArrayReader<Long>() {
        @Override
        public Long read(JSONArray array, int position) throws JSONException {
            return array.getLong(position);
        }
    };
}
