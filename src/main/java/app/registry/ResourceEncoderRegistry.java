package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

/** Contains an ordered list of encoders capable of encoding arbitrary resource types. */
public class ResourceEncoderRegistry {
    /**
     * The first registered match wins, so a specific type must be registered before its supertypes
     * to take effect.
     */
    private final List<ResourceEncoderEntry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void register(@NonNull Class<Z> type, @NonNull ResourceEncoder<Z> encoder) {
        encoders.add(new ResourceEncoderEntry<>(type, encoder));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
        // Shares the lock with register, so a lookup never sees a half-done add.
        synchronized (this) {
            for (ResourceEncoderEntry<?> entry : encoders) {
                if (entry.handles(resourceClass)) {
                    return (ResourceEncoder<Z>) entry.encoder;
                }
            }
        }
        // Null when no registered type is a supertype of resourceClass.
        return null;
    }

    private static final class ResourceEncoderEntry<T> {
        private final Class<T> type;
        final ResourceEncoder<T> encoder;

        ResourceEncoderEntry(@NonNull Class<T> type, @NonNull ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> resourceClass) {
            // Matches the registered type or any subclass of it.
            return type.isAssignableFrom(resourceClass);
        }
    }
}
