/*
 * Supplies UserIdSource instances to Dagger, each built around a UserSessionManager taken from the
 * stored provider.
 */
package face.yoga.skincare.data.repository;

import com.dradario.session.manager.UserSessionManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The class and static method names mention a session wrapper, but the type produced and bound
 * here is UserIdSource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSessionWrapperFactory implements Factory<UserIdSource> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  public UserSessionWrapperFactory(Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public UserIdSource get() {
    // A fresh UserIdSource is made per call, and it wraps whatever manager the provider returns at
    // that moment.
    return new UserIdSource(userSessionManagerProvider.get());
  }

  public static UserSessionWrapperFactory create(
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new UserSessionWrapperFactory(userSessionManagerProvider);
  }

  /** Proxies {@link UserIdSource#UserIdSource(UserSessionManager)}. */
  public static UserIdSource newUserSessionWrapper(UserSessionManager userSessionManager) {
    return new UserIdSource(userSessionManager);
  }
}
