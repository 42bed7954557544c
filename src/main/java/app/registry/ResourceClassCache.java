package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Caches lists of classes keyed by a data, resource and transcode class. */
public class ResourceClassCache {
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    @Nullable
    public List<Class<?>> getClasses(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass) {
        // Borrow the shared key, or build a new one if another thread holds it; getAndSet(null)
        // keeps two threads from mutating the same key.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        List<Class<?>> classes;
        synchronized (cache) {
            classes = cache.get(key);
        }
        // Returned for reuse only after the read is done.
        reusableKey.set(key);
        return classes;
    }

    public void putClasses(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass,
            @NonNull List<Class<?>> result) {
        synchronized (cache) {
            // A new key per entry, so the recycled key is never stored in the map.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), result);
        }
    }
}
