/*
 * Starts a LINE login and validates user input as either a phone-number pattern or plain digits.
 * Exceptions from the login intent are logged rather than thrown.
 */
package com.valvaza.news.mctutils;

import android.app.Activity;
import android.content.Intent;

import com.linecorp.linesdk.auth.LineLoginApi;
import com.socks.library.KLog;
import com.valvaza.news.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberUtils {
    public static void loginWithLine(Activity activity) {
        // Checks for the LINE app's package name; without it, only a toast is shown.
        boolean isInstalled = ActivityNavigator.isAppInstalled(activity, "jp.naver.line.android");
        if (isInstalled) {
            try {
                //app has been installed
                Intent loginIntent = LineLoginApi.getLoginIntent(activity, "YOUR_LINE_CHANNEL_ID");
                // The result arrives in the activity's `onActivityResult` under request code 9001.
                activity.startActivityForResult(loginIntent, 9001);
            } catch (Exception e) {
                KLog.e("LoginUtil", e);
            }
        } else {
            AppUtils.showShortToast(activity.getString(R.string.no_install_app));
        }
    }

    public static boolean isValidPhone(String inputText) {
        // The first alternative, "1" followed by any two digits, already covers every prefix the
        // later alternatives allow. The pattern therefore accepts exactly 11-digit strings
        // starting with 1; for example, 12345678901 passes and 2345678901 fails.
        Pattern p = Pattern.compile("^(1[0-9][0-9]|14[57]|15[0-35-9]|17[6-8]|18[0-9])[0-9]{8}$");
        Matcher m = p.matcher(inputText);
        return m.matches();
    }

    public static boolean isValidPhone(String inputText, boolean isChina) {
        // `isChina` is passed on as the `isPhone` switch.
        return isValidInput(inputText, isChina);
    }

    public static boolean isValidInput(String inputText, boolean isPhone) {
        if (isPhone) {
            return isValidPhone(inputText);
        } else {
            return isDigits(inputText);
        }
    }

    public static boolean isDigits(String inputText) {
        // Because of the `*`, the empty string matches and returns true; "12a" returns false.
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(inputText);
        return m.matches();
    }
}
