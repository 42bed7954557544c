package app.registry;

import androidx.annotation.NonNull;

import app.resource.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains an ordered list of decoders capable of decoding arbitrary data types into arbitrary
 * resource types.
 */
public class DecoderRegistry {
    /**
     * bucketOrder fixes the order in which buckets are searched; within a bucket, decoders keep
     * their insertion order.
     */
    private final List<String> bucketOrder = new ArrayList<>();
    private final Map<String, List<DecoderEntry<?, ?>>> decoders = new HashMap<>();

    @NonNull
    private synchronized List<DecoderEntry<?, ?>> getOrCreateBucket(@NonNull String bucket) {
        // A bucket first seen here goes to the end of the search order, after every known bucket.
        if (!bucketOrder.contains(bucket)) {
            bucketOrder.add(bucket);
        }

        List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            decoders.put(bucket, entries);
        }
        return entries;
    }

    public synchronized <T, R> void add2(
            @NonNull String bucket,
            @NonNull ResourceDecoder<T, R> decoder,
            @NonNull Class<T> dataClass,
            @NonNull Class<R> resourceClass) {
        // Appends, so a later decoder in the same bucket is tried after the earlier ones.
        getOrCreateBucket(bucket).add(new DecoderEntry<>(dataClass, resourceClass, decoder));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        // Empty list, never null, when nothing matches.
        List<ResourceDecoder<T, R>> result = new ArrayList<>();
        for (String bucket : bucketOrder) {
            List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
            // A bucket named in setBucketPriorityList but never filled has no list yet.
            if (entries == null) {
                continue;
            }
            for (DecoderEntry<?, ?> entry : entries) {
                if (entry.handles(dataClass, resourceClass)) {
                    result.add((ResourceDecoder<T, R>) entry.decoder);
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String bucket : bucketOrder) {
            List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry<?, ?> entry : entries) {
                // Each resource class is listed once, at the position of its first match.
                if (entry.handles(dataClass, resourceClass)
                        && !result.contains((Class<R>) entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return result;
    }


    /**
     * The given buckets come first, in the given order; buckets known before but not listed follow
     * in their old order. Previous [a, b, c] with given [c, x] gives [c, x, a, b].
     */
    public synchronized void setBucketPriorityList(@NonNull List<String> buckets) {
        List<String> previousBuckets = new ArrayList<>(bucketOrder);
        bucketOrder.clear();
        for (String bucket : buckets) {
            bucketOrder.add(bucket);
        }

        for (String previousBucket : previousBuckets) {
            if (!buckets.contains(previousBucket)) {
                bucketOrder.add(previousBucket);
            }
        }
    }

    // Concrete generics capture
    private static class DecoderEntry<T, R> {
        private final Class<T> dataClass;
        final Class<R> resourceClass;
        final ResourceDecoder<T, R> decoder;

        public DecoderEntry(
                @NonNull Class<T> dataClass,
                @NonNull Class<R> resourceClass,
                ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            // The data must be the registered data class or a subclass of it, and the registered
            // resource class must be the requested one or a subclass, so asking for Object matches
            // every decoder for that data.
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }

}
