/*
 * Defines the contract for reading one named field out of a JSONObject, and provides shared,
 * stateless readers for int, String, boolean, double, long, float and raw values. Only the string
 * reader understands localized objects keyed by locale.
 */
package app.json;

import androidx.annotation.Nullable;

import com.dradario.custompromos.exceptions.JSONCantFindValueException;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonValueReader<T> {
    /**
     * getInt throws JSONException when the key is missing or the value cannot be converted to an
     * int.
     */
    JsonValueReader<Integer> intReader = new JsonValueReader<Integer>() {
        @Override
        public Integer read(JSONObject json, String fieldName) throws JSONException {
            return json.getInt(fieldName);
        }
    };

    JsonValueReader<String> stringReader = new JsonValueReader<String>() {
        @Nullable
        private String optString(JSONObject json, String key) {
            Object obj = json.opt(key);
            if (obj instanceof String) {
                return (String) obj;
            } else {
                return null;
            }
        }

        @Override
        public String read(JSONObject json, String fieldName) throws JSONException {
            // get throws JSONException when the key is missing.
            Object obj = json.get(fieldName);
            if (obj instanceof String) {
                return (String) obj;
            }
            if (obj instanceof JSONObject) {
                // localized values: language-rCOUNTRY, then language, then English
                String finalValue;
                // A default locale of fr_CA gives the key "fr-rCA", followed by "fr" and then
                // "en".
                String currentLang = Locale.getDefault().getLanguage() + "-r" + Locale.getDefault().getCountry();
                JSONObject jsonWithLocalizedStrings = (JSONObject) obj;
                finalValue = optString(jsonWithLocalizedStrings, currentLang);
                if (finalValue == null) {
                    String currentLangOnly = Locale.getDefault().getLanguage();
                    finalValue = optString(jsonWithLocalizedStrings, currentLangOnly);
                }
                if (finalValue == null) {
                    finalValue = optString(jsonWithLocalizedStrings, "en");
                }
                if (finalValue == null) {
                    throw new JSONException("can't find string for key " + fieldName);
                } else {
                    return finalValue;
                }
            } else {
                // Plain values that are not strings are not converted. A number such as 5 under
                // the key throws instead of becoming "5".
                throw new JSONException("can't find string for key " + fieldName);
            }
        }
    };

    JsonValueReader<Boolean> booleanReader = new JsonValueReader<Boolean>() {
        @Override
        public Boolean read(JSONObject json, String fieldName) throws JSONException {
            return json.getBoolean(fieldName);
        }
    };

    JsonValueReader<Double> doubleReader = new JsonValueReader<Double>() {
        @Override
        public Double read(JSONObject json, String fieldName) throws JSONException {
            return json.getDouble(fieldName);
        }
    };

    JsonValueReader<Long> longReader = new JsonValueReader<Long>() {
        @Override
        public Long read(JSONObject json, String fieldName) throws JSONException {
            return json.getLong(fieldName);
        }
    };

    JsonValueReader<Float> floatReader = new JsonValueReader<Float>() {
        @Override
        public Float read(JSONObject json, String fieldName) throws JSONException {
            // The raw value is cast to Number, so a string such as "1.5" raises ClassCastException
            // rather than being parsed. Doubles are narrowed to float.
            Number value = (Number) json.get(fieldName);
            return value.floatValue();
        }
    };

    JsonValueReader<Object> objectReader = new JsonValueReader<Object>() {
        @Override
        public Object read(JSONObject json, String fieldName) throws JSONException {
            // The has check turns a missing key into JSONCantFindValueException. An explicit JSON
            // null is returned as whatever get yields.
            if (json.has(fieldName)) {
                return json.get(fieldName);
            } else {
                throw new JSONCantFindValueException(fieldName);
            }
        }
    };

    /**
     * Implementations return the value under fieldName, or throw JSONException when it cannot be
     * read.
     */
    T read(JSONObject json, String fieldName) throws JSONException;
}
