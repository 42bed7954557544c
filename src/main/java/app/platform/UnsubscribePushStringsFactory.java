/*
 * Builds UnsubscribePushStrings objects for Dagger from a Context. get() reads the context
 * provider and forwards the value to the static newInstance, which calls the constructor. create()
 * wraps a provider in a new factory.
 */
package app.platform;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata names javax.inject.Named, and no scope is recorded.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class UnsubscribePushStringsFactory implements Factory<UnsubscribePushStrings> {
  private final Provider<Context> contextProvider;

  public UnsubscribePushStringsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnsubscribePushStrings get() {
    return newInstance(contextProvider.get());
  }

  public static UnsubscribePushStringsFactory create(Provider<Context> contextProvider) {
    return new UnsubscribePushStringsFactory(contextProvider);
  }

  public static UnsubscribePushStrings newInstance(Context context) {
    return new UnsubscribePushStrings(context);
  }
}
