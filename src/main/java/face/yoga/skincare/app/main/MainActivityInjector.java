/*
 * Fills six fields of a MainActivity, with one static method per field, each doing a single
 * assignment of its argument. Two fields, customPromoInterceptor and keyboardResolver, receive
 * dagger Lazy handles instead of the objects themselves, so each object is created on its first
 * get() and reused afterward. The six methods do not depend on one another and can run in any
 * order. The injectMembers override throws on every call, so the activity is filled only through
 * these static methods.
 */
package face.yoga.skincare.app.main;

import com.dradario.custompromos.helper.ConfigHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.webview.FileChooserWebChromeClient;

import face.yoga.skincare.app.utils.DateChangeListener;
import face.yoga.skincare.app.utils.KeyboardVisibilityObserver;

import interceptor.CustomPromoInterceptor;

@DaggerGenerated
@QualifierMetadata
public final class MainActivityInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
    // Injection happens only through the static methods below.
    throw new UnsupportedOperationException();
  }

  /**
   * The annotation string names the fully qualified field that this method writes. Every method
   * below follows the same pattern for its own field.
   */
  @InjectedFieldSignature("face.yoga.skincare.app.main.MainActivity.dateChangeListener")
  public static void injectDateChangeListener(MainActivity instance,
      DateChangeListener dateChangeListener) {
    instance.dateChangeListener = dateChangeListener;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.main.MainActivity.ixvaLorViewModelFactory")
  public static void injectIxvaLorViewModelFactory(MainActivity instance,
      IxvaLorViewModel.Factory ixvaLorViewModelFactory) {
    instance.ixvaLorViewModelFactory = ixvaLorViewModelFactory;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.main.MainActivity.webChromeClient")
  public static void injectWebChromeClient(MainActivity instance,
      FileChooserWebChromeClient webChromeClient) {
    instance.webChromeClient = webChromeClient;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.main.MainActivity.configHelper")
  public static void injectConfigHelper(MainActivity instance, ConfigHelper configHelper) {
    // ConfigHelper is passed and stored directly, so it must already exist when this method runs.
    instance.configHelper = configHelper;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.main.MainActivity.customPromoInterceptor")
  public static void injectCustomPromoInterceptor(MainActivity instance,
      Lazy<CustomPromoInterceptor> customPromoInterceptor) {
    // Only the Lazy handle is stored here, and no CustomPromoInterceptor is built yet. The first
    // get() on the handle creates the object, and each later get() returns the same one.
    instance.customPromoInterceptor = customPromoInterceptor;
  }

  @InjectedFieldSignature("face.yoga.skincare.app.main.MainActivity.keyboardResolver")
  public static void injectKeyboardResolver(MainActivity instance,
      Lazy<KeyboardVisibilityObserver> keyboardResolver) {
    // As with the interceptor, the KeyboardVisibilityObserver is not created until the activity
    // first calls get() on this handle.
    instance.keyboardResolver = keyboardResolver;
  }
}
