/* Stand-in for the KLog library (com.socks.library), which no registry serves: only the members this app calls; logs
 * through android.util.Log, tagged like KLog with the caller's class unless a tag is given. */
package com.socks.library;

import android.util.Log;

public final class KLog {

    private static boolean IS_SHOW_LOG = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }

    public static void v(String tag, Object... objects) {
        printLog(Log.VERBOSE, tag, objects);
    }

    public static void i(Object msg) {
        printLog(Log.INFO, null, msg);
    }

    public static void e(Object msg) {
        printLog(Log.ERROR, null, msg);
    }

    public static void e(String tag, Object... objects) {
        printLog(Log.ERROR, tag, objects);
    }

    private static void printLog(int priority, String tagStr, Object... objects) {
        if (!IS_SHOW_LOG) {
            return;
        }
        // the caller is the first frame after the KLog frames
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        int i = 0;
        while (!KLog.class.getName().equals(stack[i].getClassName())) i++;
        while (KLog.class.getName().equals(stack[i].getClassName())) i++;
        StackTraceElement caller = stack[i];
        String className = caller.getClassName();
        String tag = tagStr == null ? className.substring(className.lastIndexOf('.') + 1) : tagStr;
        String head = "[ (" + caller.getFileName() + ":" + caller.getLineNumber() + ")#" + caller.getMethodName()
                + " ] ";
        Log.println(priority, tag, head + getObjectsString(objects));
    }

    private static String getObjectsString(Object... objects) {
        if (objects == null) {
            return "Log with null object";
        }
        if (objects.length == 1) {
            return toText(objects[0]);
        }
        StringBuilder sb = new StringBuilder("\n");
        for (int i = 0; i < objects.length; i++) {
            sb.append("Param[").append(i).append("] = ").append(toText(objects[i])).append('\n');
        }
        return sb.toString();
    }

    private static String toText(Object o) {
        if (o instanceof Throwable) {
            return Log.getStackTraceString((Throwable) o);
        }
        return o == null ? "null" : o.toString();
    }
}
