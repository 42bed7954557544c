/*
 * Process-wide logger singleton that forwards messages to android.util.Log only when logging is
 * enabled and the call's priority is at or above the configured level. Each method returns Log's
 * result, or 0 when the message is filtered out, so a 0 return tells the caller nothing was
 * written.
 */
package amplitude;

import android.util.Log;

public class Logger2 {
    protected static Logger2 INSTANCE = new Logger2();
    /**
     * Volatile so a change made on one thread is seen by logging calls on others.
     */
    private volatile boolean enabled = true;
    /**
     * Starts at INFO, so debug calls return 0 unless this value is lowered.
     */
    private volatile int logLevel = Log.INFO;

    private Logger2() {}

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    Logger2 setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        return INSTANCE;
    }

    int debug(String tag, String msg)
    {
        int result = 0;
        if (enabled && logLevel <= Log.DEBUG)
        {
            result = Log.d(tag, msg);
        }
        return result;
    }

    int info(String tag, String msg)
    {
        int result = 0;
        if (enabled && logLevel <= Log.INFO)
        {
            result = Log.i(tag, msg);
        }
        return result;
    }

    int warn(String tag, String msg)
    {
        int result = 0;
        if (enabled && logLevel <= Log.WARN)
        {
            result = Log.w(tag, msg);
        }
        return result;
    }

    /**
     * Logs only the throwable's stack trace, with no message, at WARN priority.
     */
    int warnWithThrowable(String tag, Throwable throwable)
    {
        int result = 0;
        if (enabled && logLevel <= Log.WARN)
        {
            result = Log.w(tag, throwable);
        }
        return result;
    }

    int error(String tag, String msg)
    {
        int result = 0;
        if (enabled && logLevel <= Log.ERROR)
        {
            result = Log.e(tag, msg);
        }
        return result;
    }

    int errorWithThrowable(String tag, String msg, Throwable throwable)
    {
        int result = 0;
        if (enabled && logLevel <= Log.ERROR)
        {
            result = Log.e(tag, msg, throwable);
        }
        return result;
    }
}
