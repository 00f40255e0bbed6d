/*
 * Derives a per-process variant of a name: the main process keeps the name, while any other
 * process appends its own suffix. getProcessName finds the current process by matching
 * Process.myPid against the ActivityManager's running processes, and returns null when either
 * lookup yields nothing.
 */
package com.facebook.ads.internal.util.process;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import androidx.annotation.Nullable;

import java.util.List;

/** Names that are specific to the process the code runs in. */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /** The given name in the main process; the name with the process's suffix in any other. */
    public static String getProcessSpecificName(String name, Context context) {
        String processName = getProcessName(context);
        String packageName = context.getPackageName();
        if (processName == null || processName.equals(packageName)) {
            return name;
        }
        // For package a.b and process a.b:sync the suffix is sync; a process name without that
        // prefix is used whole.
        String suffix = processName.startsWith(packageName + ":")
                ? processName.substring(packageName.length() + 1)
                : processName;
        // Each character other than a letter, digit or underscore becomes an underscore, so
        // a.b:x.y gives name_x_y.
        return name + "_" + suffix.replaceAll("[^A-Za-z0-9_]", "_");
    }

    @Nullable
    private static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
