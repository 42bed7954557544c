/*
 * Fills TextArticleFragment's viewModelFactory with a TextArticleViewModelFactory. The constructor
 * keeps the Provider, and each injectMembers call fetches one value and passes it to the static
 * setter for a direct field write.
 */
package face.yoga.skincare.app.pelralor.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TextArticleFragmentInjector implements MembersInjector<TextArticleFragment> {
  /**
   * Repeating the call fetches a new value and overwrites the field.
   */
  @Override
  public void injectMembers(TextArticleFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<TextArticleViewModel.TextArticleViewModelFactory> viewModelFactoryProvider;

  public TextArticleFragmentInjector(
      Provider<TextArticleViewModel.TextArticleViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.pelralor.v2.TextArticleFragment.viewModelFactory")
  public static void injectViewModelFactory(TextArticleFragment instance,
      TextArticleViewModel.TextArticleViewModelFactory viewModelFactory) {
    // The fragment field must be visible from this package for this write.
    instance.viewModelFactory = viewModelFactory;
  }
}
