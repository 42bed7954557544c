/*
 * Contract for an encoder of Resource values that also picks an EncodeStrategy from the given
 * Options.
 */
package app.resource;

import com.bumptech.glide.load.Encoder;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
