/*
 * Keeps one AmplitudeClient per normalized instance name, created on first request and reused
 * afterwards.
 */
package amplitude;

import com.amplitude.api.AmplitudeClient;
import java.util.HashMap;
import java.util.Map;

public class Amplitude2 {
    static final Map<String, AmplitudeClient> instances = new HashMap<>();

    public static AmplitudeClient getDefaultInstance()
    {
        return Amplitude2.getInstance(null);
    }

    public static synchronized AmplitudeClient getInstance(String instanceName)
    {
        String key = InstanceNameUtils.normalizeInstanceName(instanceName);

        AmplitudeClient client = instances.get(key);
        // The lookup and insert share the class lock, so concurrent requests for one name get one
        // client.
        if (client == null) {
            client = new AmplitudeClient(key);
            instances.put(key, client);
        }

        return client;
    }
}
