/*
 * Builds a LocalFileResolver from an Android Context for Dagger; get() reads the context provider
 * once per call and passes it to newInstance, which calls the constructor. The QualifierMetadata
 * lists javax.inject.Named among the qualifiers for this binding.
 */
package app.di.pdf;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextWrapperFactory implements Factory<LocalFileResolver> {
  private final Provider<Context> context;

  public ContextWrapperFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public LocalFileResolver get() {
    return newInstance(context.get());
  }

  public static ContextWrapperFactory create(Provider<Context> context) {
    return new ContextWrapperFactory(context);
  }

  public static LocalFileResolver newInstance(Context context) {
    return new LocalFileResolver(context);
  }
}
