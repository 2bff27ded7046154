// Stand-in for the Tencent QQ open SDK (QQAuth): only named as a field type.
package com.tencent.connect.auth;

public class QQAuth {
}
