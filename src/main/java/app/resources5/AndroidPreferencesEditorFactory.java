/*
 * Supplies AndroidPreferencesEditor objects for dependency injection: get() asks the stored
 * Context provider for a context and passes it to newInstance, which calls the editor's
 * constructor. create and the constructor only store the provider.
 */
package app.resources5;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.AndroidPreferencesEditor;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AndroidPreferencesEditorFactory implements Factory<AndroidPreferencesEditor> {
  private final Provider<Context> contextProvider;

  public AndroidPreferencesEditorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidPreferencesEditor get() {
    // Nothing is cached here, so each call does a fresh Context lookup and returns a new editor.
    return newInstance(contextProvider.get());
  }

  public static AndroidPreferencesEditorFactory create(Provider<Context> contextProvider) {
    return new AndroidPreferencesEditorFactory(contextProvider);
  }

  public static AndroidPreferencesEditor newInstance(Context context) {
    return new AndroidPreferencesEditor(context);
  }
}
