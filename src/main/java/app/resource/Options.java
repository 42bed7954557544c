/*
 * Holds a map from Option to value that serves as a Glide cache Key. get falls back to the
 * option's default when no value is stored. set and putAll overwrite any entry whose option has
 * the same key string. updateDiskCacheKey feeds every stored entry into the digest through its
 * option's updater.
 */
package app.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
  private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @SuppressWarnings("unchecked")
  private static <T> void updateEntry(@NonNull Option<T> key, @NonNull Object value,
      @NonNull MessageDigest messageDigest) {
    // The map does not keep each value's type, so this cast assumes set stored a value of the
    // option's type.
    key.update((T) value, messageDigest);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      // Entries whose option uses the no-op updater add nothing, so options made by withKeyOnly or
      // withValue never change the digest.
      updateEntry(values.keyAt(i), values.valueAt(i), messageDigest);
    }
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(@NonNull Option<T> option) {
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  public void putAll(@NonNull Options options) {
    values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
  }

  @NonNull
  public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
    values.put(option, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" +
        "values=" + values +
        '}';
  }
}
