package app.registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Caches the LoadPaths, including empty paths for cases when no LoadPath exists for the given
 * classes.
 */
public class LoadPathCache {
    /**
     * Stored in place of a null path, so a cached "no path exists" can be told apart from a cache
     * miss, which returns null.
     */
    private static final LoadPath<?, ?, ?> EMPTY_PATH =
            new LoadPath(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder<>(),
                                    null)),
                    null);
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    /**
     * One key object recycled between lookups to avoid an allocation per call; getAndSet(null)
     * means only one thread holds and mutates it at a time.
     */
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    @SuppressWarnings("unchecked")
    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(
            Class<Data> dataClass,
            Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        LoadPath<?, ?, ?> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        // The key goes back for reuse only after the map read has finished.
        reusableKey.set(key);
        return (LoadPath<Data, TResource, Transcode>) result;
    }

    /** Returns {@code true} if the given {@link LoadPath} is empty. */
    public boolean isEmptyPath(@Nullable LoadPath<?, ?, ?> path) {
        // Compared against the shared sentinel that putLoadPath stores for a null path.
        return EMPTY_PATH.equals(path);
    }

    public void putLoadPath(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            @Nullable LoadPath<?, ?, ?> path) {
        synchronized (cache) {
            // A fresh key per entry, so the recycled lookup key is never held by the map and later
            // set() calls cannot alter a stored key.
            cache.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    path != null ? path : EMPTY_PATH);
        }
    }

    private MultiClassKey getKey(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }
}
