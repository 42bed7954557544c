/*
 * Forwards activity resume and pause events to an AmplitudeClient as foreground entry and exit,
 * each stamped with the current wall-clock time in milliseconds. The constructor switches the
 * client to foreground tracking before any of these calls can reach it; the other lifecycle
 * callbacks do nothing.
 */
package amplitude;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

class AmplitudeCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String tag = "f4.b";
    private static Logger2 logger = Logger2.getInstance();

    private AmplitudeClient client = null;

    public AmplitudeCallbacks(AmplitudeClient amplitudeClient)
    {
        // With a null client the field stays null, so resume and pause later only log an error
        // instead of throwing.
        if (amplitudeClient == null) {
            logger.error(tag, "Need to initialize AmplitudeCallbacks with AmplitudeClient instance");
            return;
        }
        this.client = amplitudeClient;
        // Called once here, so foreground tracking is on before onEnterForeground or
        // onExitForeground ever reaches the client.
        this.client.useForegroundTracking();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (client == null) {
            logger.error(tag, "Need to initialize AmplitudeCallbacks with AmplitudeClient instance");
            return;
        }
        long timestamp = currentTime();
        client.onEnterForeground(timestamp);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (client == null) {
            logger.error(tag, "Need to initialize AmplitudeCallbacks with AmplitudeClient instance");
            return;
        }
        long timestamp = currentTime();
        client.onExitForeground(timestamp);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedStateBundle)
    {
    }

    @Override
    public void onActivityDestroyed(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Overridable: a subclass returning a fixed value such as 1000 makes both callbacks pass
     * exactly 1000.
     */
    protected long currentTime() {
        return System.currentTimeMillis();
    }
}
