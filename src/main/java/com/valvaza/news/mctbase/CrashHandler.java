/*
 * Installs itself once as the process-wide uncaught exception handler, keeping the previous
 * handler. On a crash it writes a trace file with device details to external storage when storage
 * is mounted and write permission is granted. It then posts the message and stack through
 * BehaviourManager's log behaviour. Finally it hands the crash to the previous handler, or exits
 * with code 0 when there is none or delegating throws.
 */
package com.valvaza.news.mctbase;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description 崩溃捕捉
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context appContext;

    /**
     * Set once the storage checks pass, so later crashes in the process skip them.
     */
    public static boolean crashDirFlag = false;
    /**
     * The directory is resolved once when the class loads.
     */
    private static final String crashDir = Environment.getExternalStorageDirectory() + File.separator + "NewsApp" + File.separator + "crash" + File.separator;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    private String stackTraceToString(Throwable throwable) {
        Writer mWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(mWriter);
        throwable.printStackTrace(printWriter);
        printWriter.close();
        return mWriter.toString();
    }

    private void reportCrash(Throwable throwable) {
        String stack = stackTraceToString(throwable);
        String[] stackArray = stack.split("\n\t");
        // Joins the exception line and the first two frames as a short summary to head the
        // reported stack.
        String stackTop = stackArray[0] + "\n\t" + stackArray[1] + "\n\t" + stackArray[2];
        // The summary is capped at 255 characters; a 300-character summary keeps its first 255,
        // then gets a tab-indented line break like the shorter case.
        if (stackTop.length() > 255) {
            stackTop = stackTop.substring(0, 255) + "\n\t";
        } else {
            stackTop += "\n\t";
        }
        // The reported stack is the summary followed by the full trace.
        String globStack = stackTop + stack;
        BehaviourManager.getInstance().getLogBehaviour().setMessage(throwable.getMessage());
        BehaviourManager.getInstance().getLogBehaviour().setStack(globStack);
        BehaviourManager.getInstance().getLogBehaviour().setLog_type(1);
        BehaviourManager.getInstance().getLogBehaviour().postBehaviour(appContext);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        int exitCode = 0;
        try {
            saveCrashToFile(throwable);
            // Runs only if saving returns normally; the file comes first, then the report.
            reportCrash(throwable);
        } catch (IOException e) {
            e.printStackTrace();
        }
        throwable.printStackTrace();
        try {
            if (defaultHandler != null) {
                // Passing on to the previous handler keeps the platform's normal crash handling.
                defaultHandler.uncaughtException(thread, throwable);
            } else {
                System.exit(exitCode);
            }
        } catch (Exception e) {
            System.exit(exitCode);
        }
    }

    public void init(Context appContext) {
        // Must run before crashes are to be caught; it saves the current default so
        // uncaughtException can chain to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        // Holds the application context, not the caller's, because the handler lives as long as
        // the process.
        this.appContext = appContext.getApplicationContext();
    }

    private void saveCrashToFile(Throwable throwable) throws IOException {
        // When storage is unmounted or permission is missing, no file is written and the flag
        // stays false, so the next crash checks again.
        if (!crashDirFlag) {
            String status = Environment.getExternalStorageState();
            if (!status.equals(Environment.MEDIA_MOUNTED)) {
                return;
            }
            if (appContext.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            crashDirFlag = true;
        }

        File fileDir = new File(crashDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        long timestamp = System.currentTimeMillis();
        final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timestamp));
        // The file name is crash, then the formatted time, then .trace, all in crashDir.
        final String fileName = "crash" + time + ".trace";
        final File report = new File(crashDir + fileName);
        try {
            PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter(report)));
            printWriter.println(time);
            writeDeviceInfo(printWriter);
            printWriter.println();
            throwable.printStackTrace(printWriter);
            printWriter.close();
        } catch (Exception e) {
            Log.e("CrashHandler", "dump crash info failed");
        }
    }

    private void writeDeviceInfo(PrintWriter printWriter) throws PackageManager.NameNotFoundException {
        // Version name and code come from this app's own package entry.
        PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
        printWriter.print("App Version: ");
        printWriter.print(info.versionName);
        printWriter.print('_');
        printWriter.println(info.versionCode);
        printWriter.print("OS Version: ");
        printWriter.print(Build.VERSION.RELEASE);
        printWriter.print("_");
        printWriter.println(Build.VERSION.SDK_INT);
        printWriter.print("Vendor: ");
        printWriter.println(Build.MANUFACTURER);
        printWriter.print("Model: ");
        printWriter.println(Build.MODEL);
        printWriter.print("CPU ABI: ");
        printWriter.println(Build.CPU_ABI);
    }
}
