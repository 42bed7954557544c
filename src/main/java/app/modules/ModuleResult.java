package app.modules;

import androidx.annotation.NonNull;

import com.dradario.custompromos.loader.ConfigResponse;

import org.json.JSONObject;

/**
 * Holds either a payload with its config or an error. The error constructor leaves payload and
 * config null, so getJson only works when hasError is false.
 */
public class ModuleResult<PayloadT> {
    public final PayloadT payload;
    public final ConfigResponse config;

    private Throwable error;

    public ModuleResult(@NonNull PayloadT payload, @NonNull ConfigResponse json) {
        this.payload = payload;
        this.config = json;
    }
    public ModuleResult(Throwable error) {
        this.payload = null;
        this.config = null;
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }

    public JSONObject getJson() {
        return config.getJson();
    }

    public ConfigResponse getConfig() {
        return config;
    }

    public boolean hasError() {
        return error != null;
    }
}
