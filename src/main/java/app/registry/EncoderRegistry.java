package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Contains an ordered list of {@link Encoder}s, each registered for a data class.
 */
public class EncoderRegistry {
    /**
     * Registration order decides the winner: the first entry whose class is the requested class or
     * a supertype of it is returned.
     */
    private final List<EncoderEntry<?>> encoders = new ArrayList<>();

    public synchronized <T> void register(
            @NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
        encoders.add(new EncoderEntry<>(dataClass, encoder));
    }

    /**
     * Returns the matching {@link Encoder} or {@code null} if no matching encoder exists.
     *
     * @param dataClass The specific data class T to be encoded.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T> Encoder<T> getEncoder(@NonNull Class<T> dataClass) {
        // Takes the same lock as register, so a lookup never sees the list in the middle of an
        // add.
        synchronized (this) {
            for (EncoderEntry<?> entry : encoders) {
                if (entry.handles(dataClass)) {
                    return (Encoder<T>) entry.encoder;
                }
            }
        }

        // Null when no registered class is assignable from dataClass.
        return null;
    }

    private static final class EncoderEntry<T> {
        private final Class<T> dataClass;
        final Encoder<T> encoder;

        EncoderEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> dataClass) {
            // True for the registered class itself or any subclass; an entry for Object matches
            // every class.
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
