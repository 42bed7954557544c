/*
 * Assembles the GestureControlsPlayerManager from eight inputs: Context,
 * DefaultMediaSourceFactory, DownloadManager, HlsMediaSource.Factory, DefaultTrackSelector,
 * AppSession, Analyst and NetworkInfoResolver. get() resolves them from their providers in that
 * fixed order and hands them to provideGestureControlsPlayerManager. That method forwards them
 * unchanged to the PlayerModule method of the same name and throws a NullPointerException on a
 * null result. DownloadManagerFactory and HlsMediaSourceFactoryProviderFactory supply two of the
 * input types. Its output type is what PlayerBindingFactory and GestureControlsPlayerFactory take.
 */
package app.di.factories;

import android.content.Context;

import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import analytics.tracking.Analyst;

import app.api.AppSession;
import app.api.NetworkInfoResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.training.player.GestureControlsPlayerManager;

/**
 * ActivityScope with a javax.inject.Named qualifier, so consumers must ask with the matching name.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GestureControlsPlayerManagerFactory implements Factory<GestureControlsPlayerManager> {
  /**
   * PlayerModule instance reused for every get(); the same module type also backs the download,
   * HLS, HTTP and unified player factories in this package.
   */
  private final PlayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DefaultMediaSourceFactory> defaultMediaSourceFactoryProvider;

  /**
   * Same type that DownloadManagerFactory provides from a Context, DatabaseProvider, SimpleCache
   * and HttpDataSource.Factory.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * Same type that HlsMediaSourceFactoryProviderFactory supplies, itself built from an
   * HlsDataSourceFactory over an HttpDataSource.Factory.
   */
  private final Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider;

  private final Provider<DefaultTrackSelector> trackSelectorProvider;

  /**
   * listenerProvider supplies AppSession and sessionProvider supplies NetworkInfoResolver. The
   * field names don't match their types, so keep the argument order in step with the module
   * signature.
   */
  private final Provider<AppSession> listenerProvider;

  /**
   * Analyst, not the AnalyticsTracker type from AnalyticsSinkFactory; the two analytics types are
   * separate bindings.
   */
  private final Provider<Analyst> analyticsProvider;

  private final Provider<NetworkInfoResolver> sessionProvider;

  public GestureControlsPlayerManagerFactory(PlayerModule module,
      Provider<Context> contextProvider,
      Provider<DefaultMediaSourceFactory> defaultMediaSourceFactoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<AppSession> listenerProvider, Provider<Analyst> analyticsProvider,
      Provider<NetworkInfoResolver> sessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.defaultMediaSourceFactoryProvider = defaultMediaSourceFactoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.hlsMediaSourceFactoryProvider = hlsMediaSourceFactoryProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.listenerProvider = listenerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GestureControlsPlayerManager get() {
    // All eight providers run left to right before the module method, so any failing input aborts
    // get() before PlayerModule is reached.
    return provideGestureControlsPlayerManager(module, contextProvider.get(), defaultMediaSourceFactoryProvider.get(), downloadManagerProvider.get(), hlsMediaSourceFactoryProvider.get(), trackSelectorProvider.get(), listenerProvider.get(), analyticsProvider.get(), sessionProvider.get());
  }

  public static GestureControlsPlayerManagerFactory create(PlayerModule module,
      Provider<Context> contextProvider,
      Provider<DefaultMediaSourceFactory> defaultMediaSourceFactoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<HlsMediaSource.Factory> hlsMediaSourceFactoryProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<AppSession> listenerProvider, Provider<Analyst> analyticsProvider,
      Provider<NetworkInfoResolver> sessionProvider) {
    return new GestureControlsPlayerManagerFactory(module, contextProvider, defaultMediaSourceFactoryProvider, downloadManagerProvider, hlsMediaSourceFactoryProvider, trackSelectorProvider, listenerProvider, analyticsProvider, sessionProvider);
  }

  public static GestureControlsPlayerManager provideGestureControlsPlayerManager(
      PlayerModule instance, Context context,
      DefaultMediaSourceFactory defaultMediaSourceFactory, DownloadManager downloadManager,
      HlsMediaSource.Factory hlsMediaSourceFactory, DefaultTrackSelector trackSelector,
      AppSession listener, Analyst analytics, NetworkInfoResolver session) {
    // The null check runs as soon as the module returns, so a null manager throws here instead of
    // reaching the factories that take this type.
    return Preconditions.checkNotNullFromProvides(instance.provideGestureControlsPlayerManager(context, defaultMediaSourceFactory, downloadManager, hlsMediaSourceFactory, trackSelector, listener, analytics, session));
  }
}
