/*
 * Click handler that asks the server to set the logged-in user's head picture to a chosen image
 * id. The constructor reads the phone number from the application's login info, and onClick sends
 * the phone number and id with a GET. A successful reply stores a copy of the login user with the
 * new face URL, then closes the calling activity with RESULT_OK. The server's message is shown as
 * a toast in either case.
 */
package com.sollevik.dxyz.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class MyOnclickListener implements View.OnClickListener {

    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    private String photo;
    private String id;
    private String telphone;
    MyApplication appcontext;
    private String ImgUrl;
    private String pwd;

    private Context context;
    /**
     * context must be an Activity, because a successful reply casts it to close the screen. Login
     * info is read here only once, so a listener built before the login changes keeps the old
     * phone number.
     */
    public MyOnclickListener(String photo,Context context,String  id,String ImgUrl) {
        this.photo = photo;
        this.context=context;
        appcontext = (MyApplication) this.context.getApplicationContext();//获得全局变量
        pwd = appcontext.getLoginInfo().getPwd();
        this.id=id;
        telphone=""+appcontext.getLoginInfo().getTelphone();
        this.ImgUrl=ImgUrl;
    }

    @Override
    public void onClick(View v) {
        ChangeUserHead(telphone,id);
    }
    // 修改头像
    protected void ChangeUserHead(String telphone,String id) {
        asyncHttpClient.get(
                HttpConstants.ChangeUserHead,
                HttpConstants.ChangeUserHead(telphone, id),
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          byte[] responseBody) {
                        // The body is decoded with the platform default charset and checked as
                        // JSON before Gson parses it, so a malformed reply only shows a toast.
                        String result = new String(responseBody);
                        JsonValidator jsonValidator = new JsonValidator();
                        if (! jsonValidator.validate(result)) {
                            Toast.makeText(context, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                        } else {

                            ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
                            // Success means the string "200" in resultcode, not the HTTP status.
                            // The saved user keeps the id, phone, password and name from the
                            // current login and only swaps the face for ImgUrl.
                            if (responseData.getResultcode().equals("200")) {
                                User user=new User();
                                user.setId(appcontext.getLoginInfo().getId());
                                user.setTelphone(appcontext.getLoginInfo().getTelphone());
                                user.setPwd(appcontext.getLoginInfo().getPwd());
                                user.setFace(ImgUrl);
                                user.setUsername(appcontext.getLoginInfo().getUsername());
                                appcontext.saveLoginInfo(user);
                                ((Activity) context).setResult(Activity.RESULT_OK);
                                ((Activity) context).finish();
                            }
                            Toast.makeText(context, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {

                    }
                });
    }
}
