package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends Encoder2<Resource<T>> {
  /**
   * The strategy may vary with the given Options.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
