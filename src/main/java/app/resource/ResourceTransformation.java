/*
 * Contract for turning a Resource into another at a target size. As a Key, it also feeds cache
 * digests.
 */
package app.resource;

import com.bumptech.glide.load.Key;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends Key {
  @NonNull
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
