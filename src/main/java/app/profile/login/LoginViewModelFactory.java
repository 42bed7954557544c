/*
 * Builds LoginViewModel objects for Dagger from eight providers: navigation use cases,
 * screen-result observation, analytics events, Google sign-in, an account service, a loading state
 * and a screen navigation action. The constructor and create() store the providers in one order;
 * get() resolves each of them on every call and forwards the values to newInstance(), which
 * invokes the view-model constructor. The factory keeps no instance, so each get() produces a new
 * LoginViewModel.
 */
package app.profile.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.profile.LoginViewModel;
import face.yoga.skincare.domain.usecase.auth.LoginViaGoogleUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import app.api.AccountService;
import app.loading.LoadingState;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ScreenNavigationAction;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    /**
     * repository supplies PopAllScreensUseCase and preferences supplies PushScreenUseCase, the
     * same naming as the other view-model factories here.
     */
    private final Provider<PopAllScreensUseCase> repository;

    private final Provider<ObserveScreenResultUseCase> observeScreenResult;

    private final Provider<PushScreenUseCase> preferences;

    private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent;

    private final Provider<LoginViaGoogleUseCase> loginViaGoogle;

    /**
     * sessionStore supplies AccountService, as it does in the refund use-case factory.
     */
    private final Provider<AccountService> sessionStore;

    /**
     * tracker supplies LoadingState and dispatchers supplies ScreenNavigationAction; neither name
     * reflects its type.
     */
    private final Provider<LoadingState> tracker;

    private final Provider<ScreenNavigationAction> dispatchers;

    public LoginViewModelFactory(Provider<PopAllScreensUseCase> repository,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<PushScreenUseCase> preferences,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent,
            Provider<LoginViaGoogleUseCase> loginViaGoogle, Provider<AccountService> sessionStore,
            Provider<LoadingState> tracker, Provider<ScreenNavigationAction> dispatchers) {
        this.repository = repository;
        this.observeScreenResult = observeScreenResult;
        this.preferences = preferences;
        this.sendCustomEvent = sendCustomEvent;
        this.loginViaGoogle = loginViaGoogle;
        this.sessionStore = sessionStore;
        this.tracker = tracker;
        this.dispatchers = dispatchers;
    }

    @Override
    public LoginViewModel get() {
        // Providers are queried left to right from repository to dispatchers; an exception from
        // any one of them means no LoginViewModel is built and the later providers are not called.
        return newInstance(repository.get(), observeScreenResult.get(), preferences.get(), sendCustomEvent.get(), loginViaGoogle.get(), sessionStore.get(), tracker.get(), dispatchers.get());
    }

    public static LoginViewModelFactory create(Provider<PopAllScreensUseCase> repository,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<PushScreenUseCase> preferences,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent,
            Provider<LoginViaGoogleUseCase> loginViaGoogle, Provider<AccountService> sessionStore,
            Provider<LoadingState> tracker, Provider<ScreenNavigationAction> dispatchers) {
        // Takes the same parameter order as the constructor, so both entry points give an
        // identical factory.
        return new LoginViewModelFactory(repository, observeScreenResult, preferences, sendCustomEvent, loginViaGoogle, sessionStore, tracker, dispatchers);
    }

    public static LoginViewModel newInstance(PopAllScreensUseCase repository,
            ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase preferences,
            SendCustomEventAnalyticsUseCase sendCustomEvent, LoginViaGoogleUseCase loginViaGoogle,
            AccountService sessionStore, LoadingState tracker, ScreenNavigationAction dispatchers) {
        // Eight positional arguments must line up with the LoginViewModel constructor; adding a
        // dependency needs a new field plus matching edits to the constructor, create(), get() and
        // this method.
        return new LoginViewModel(repository, observeScreenResult, preferences, sendCustomEvent, loginViaGoogle, sessionStore, tracker, dispatchers);
    }
}
