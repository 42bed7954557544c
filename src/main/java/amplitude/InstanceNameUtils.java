package amplitude;

import com.amplitude.api.Constants;

/**
 * Maps an Amplitude instance name to the key Amplitude2 stores its client under: a null or empty
 * name is the default instance, any other name is compared without case.
 */
final class InstanceNameUtils {
    private InstanceNameUtils() {}

    static String normalizeInstanceName(String instanceName) {
        if (instanceName == null || instanceName.isEmpty()) {
            return Constants.DEFAULT_INSTANCE;
        }
        return instanceName.toLowerCase();
    }
}
