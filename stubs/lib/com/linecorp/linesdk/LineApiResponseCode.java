/* Stand-in for the LINE SDK (com.linecorp.linesdk), which no registry serves: only the members this app calls. The
 * outcome of a LINE call. */
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS, CANCEL, INTERNAL_ERROR
}
