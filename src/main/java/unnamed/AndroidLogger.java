/*
 * Adapts the EventBus Logger interface to Android's Log. It maps java.util.logging levels to Log
 * priorities and writes every message under the tag "EventBus".
 */
package unnamed;

import android.util.Log;

import org.greenrobot.eventbus.Logger;

import java.util.logging.Level;

public final class AndroidLogger implements Logger {
    public static final boolean hasAndroidLog;

    static {
        boolean hasLog;
        try {
            // Loading the class is the probe: a ClassNotFoundException means android.util.Log is
            // not on the classpath, and the flag stays false.
            Class.forName("android.util.Log");
            hasLog = true;
        } catch (ClassNotFoundException e) {
            hasLog = false;
        }
        hasAndroidLog = hasLog;
    }

    /**
     * The thresholds follow the standard java.util.logging integer values. For example, WARNING is
     * 900: it fails value < 800 and value < 900 but passes value < 1000, so it gives Log.WARN.
     */
    public static int toAndroidPriority(Level level) {
        int value = level.intValue();
        if (value < 800) {
            if (value < 500) {
                // Level.FINER, Level.FINEST
                return Log.VERBOSE;
            }
            // Level.FINE, Level.CONFIG
            return Log.DEBUG;
        }
        if (value < 900) {
            // Level.INFO
            return Log.INFO;
        }
        if (value < 1000) {
            // Level.WARNING
            return Log.WARN;
        }
        // Level.SEVERE
        return Log.ERROR;
    }

    @Override
    public final void log(Level level, String msg) {
        // Level.OFF is filtered out here because its intValue is Integer.MAX_VALUE, which would
        // otherwise map to Log.ERROR.
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), "EventBus", msg);
        }
    }

    @Override
    public final void log(Level level, String msg, Throwable throwable) {
        if (level != Level.OFF) {
            // The stack trace is appended after a newline so that a single println call carries
            // both the message and the trace.
            msg = msg + "\n" + Log.getStackTraceString(throwable);
            Log.println(toAndroidPriority(level), "EventBus", msg);
        }
    }
}
