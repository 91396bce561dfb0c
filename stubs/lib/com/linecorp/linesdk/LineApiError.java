/* Stand-in for the LINE SDK (com.linecorp.linesdk), which no registry serves: only the members this app calls. The
 * error of a LINE call. */
package com.linecorp.linesdk;

public class LineApiError {

    private final String message;

    public LineApiError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LineApiError{message='" + message + "'}";
    }
}
