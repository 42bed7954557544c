/*
 * Builds FileStorage objects for Dagger from a Context. get() reads the context provider and
 * passes the value to the static newInstance, which calls the constructor. create() wraps a
 * provider in a new factory.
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
public final class FileStorageFactory implements Factory<FileStorage> {
  private final Provider<Context> contextProvider;

  public FileStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileStorage get() {
    return newInstance(contextProvider.get());
  }

  public static FileStorageFactory create(Provider<Context> contextProvider) {
    return new FileStorageFactory(contextProvider);
  }

  public static FileStorage newInstance(Context context) {
    return new FileStorage(context);
  }
}
