/*
 * Describes one named setting with an optional default value and an updater that writes the key
 * and a value into a digest. Identity is the key string alone, so equals and hashCode ignore the
 * default and the updater. update encodes the key once and hands the bytes, the value and the
 * digest to the updater. The shared no-op updater used by withKeyOnly and withValue adds nothing.
 */
package app.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class Option<T> {
  private final String key;
  private final T defaultValue;
  private final Updater2<T> updater;
  @Nullable
  private volatile byte[] keyBytes;

  @NonNull
  public static <T> Option<T> of(@NonNull String key, @Nullable T defaultValue, @NonNull Updater2<T> updater) {
    return new Option<>(key, defaultValue, updater);
  }

  @NonNull
  public static <T> Option<T> withKeyOnly(@NonNull String key) {
    return new Option<>(key, null, Option.<T>defaultUpdater());
  }

  @NonNull
  public static <T> Option<T> withValue(@NonNull String key, @NonNull T value) {
    return new Option<>(key, value, Option.<T>defaultUpdater());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  private static <T> Updater2<T> defaultUpdater() {
    return (Updater2<T>) EMPTY_UPDATER;
  }

  @NonNull
  private static final Updater2<Object> EMPTY_UPDATER = new Updater2<Object>() {
    @Override
    public void update(@NonNull byte[] keyBytes, @NonNull Object value,
        @NonNull MessageDigest messageDigest) {
      // do nothing.
    }
  };

  private Option(@NonNull String key, @Nullable T defaultValue, @NonNull Updater2<T> updater) {
    // An empty key or a null updater is rejected here, so update never meets a missing updater.
    this.key = Preconditions.checkNotEmpty(key);
    this.defaultValue = defaultValue;
    this.updater = Preconditions.checkNotNull(updater);
  }

  @Nullable
  public T getDefaultValue() {
    return defaultValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      // Example: two Options keyed "size" with defaults 1 and 2 are equal, so a map holds them as
      // one entry.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
    updater.update(getKeyBytes(), value, messageDigest);
  }

  @NonNull
  private byte[] getKeyBytes() {
    // Racing threads may each encode the key, but each encodes the same string with Key.CHARSET,
    // so any stored array has the same bytes.
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key.CHARSET);
    }
    return keyBytes;
  }

  @Override
  public String toString() {
    return "Option{key='" + key + "'}";
  }

  public interface Updater2<T> {
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }
}
