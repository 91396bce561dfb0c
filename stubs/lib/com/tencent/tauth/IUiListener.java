/* Stand-in for the QQ Open SDK (com.tencent.tauth / com.tencent.connect), which no registry serves: only the members
 * this app calls. The listener that gets the result of a QQ call. */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
