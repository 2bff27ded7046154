// Stand-in for the Tencent QQ open SDK (IUiListener): result of a QQ login.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
