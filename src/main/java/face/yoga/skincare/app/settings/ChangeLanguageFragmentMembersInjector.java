package face.yoga.skincare.app.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Assigns the field directly, so ChangeLanguageFragment must keep a non-private viewModelFactory
 * field with this exact name.
 */
@DaggerGenerated
@QualifierMetadata
public final class ChangeLanguageFragmentMembersInjector implements MembersInjector<ChangeLanguageFragment> {
  @InjectedFieldSignature("face.yoga.skincare.app.settings.ChangeLanguageFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeLanguageFragment instance,
      ChangeLanguageViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
