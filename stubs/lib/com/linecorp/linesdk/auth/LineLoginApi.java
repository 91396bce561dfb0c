/* Stand-in for the LINE SDK (com.linecorp.linesdk), which no registry serves: only the members this app calls.
 * Sign-in with LINE is not rebuilt: there is no sign-in screen, and every sign-in result read back is an error. */
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;

public class LineLoginApi {

    /** An intent naming no screen: nothing can sign in. */
    public static Intent getLoginIntent(Context context, String channelId) {
        return new Intent();
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null,
                new LineApiError("LINE sign-in is not available"));
    }
}
