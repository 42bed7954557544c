/*
 * Declares two hooks taking a Context: registerComponents receives Glide and its Registry, and
 * applyOptions receives a GlideBuilder.
 */
package app.image.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

@Deprecated
public interface GlideModule {
  void registerComponents(@NonNull Context context, @NonNull Glide glide,
                          @NonNull Registry registry);
  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
