/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. The SDK's checked exception. */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
}
