/* Stand-in for the Cobub Razor UMS analytics SDK (com.wbtech.ums), which no registry serves: only the members this
 * app calls. */
package com.wbtech.ums;

public class UmsConstants {

    /** When true, events are written to the log. */
    public static boolean DebugEnabled = false;
}
