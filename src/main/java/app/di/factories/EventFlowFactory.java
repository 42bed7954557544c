/*
 * Exposes the MutableSharedFlow of EventMarker values made by StModule.provideEventsFlow. A
 * MutableSharedFlow can be emitted to and collected from, so code holding the same instance can
 * pass events through it. This class keeps no instance, though, and asks the module on every call.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.StModule;

import analytics3.EventMarker;

import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class EventFlowFactory implements Factory<MutableSharedFlow<EventMarker>> {
  private final StModule stModule;

  public EventFlowFactory(StModule stModule) {
    this.stModule = stModule;
  }

  @Override
  public MutableSharedFlow<EventMarker> get() {
    return provideInstance(stModule);
  }

  public static EventFlowFactory create(StModule stModule) {
    return new EventFlowFactory(stModule);
  }

  public static MutableSharedFlow<EventMarker> provideInstance(StModule stModule) {
    // A null flow from the module causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(stModule.provideEventsFlow());
  }
}
