/*
 * Adapts an RxJava observer into callbacks: each emitted model goes to onSuccess, any error
 * becomes an integer code and a non-empty message for onFailure, and onFinish runs after either
 * that error or normal completion.
 */
package com.sollevik.dxyz.mvp.main;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * 请求结果的观察者：成功交给 onSuccess，出错交给 onFailure(code, msg)，最后 onFinish
 */
public abstract class ApiCallback<M> extends DisposableObserver<M> {

    public abstract void onSuccess(M model);

    /**
     * @param code HTTP 状态码，连接失败等为 0
     * @param msg  错误说明，不为空
     */
    public abstract void onFailure(int code, String msg);

    public void onFinish() {
    }

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        int code = 0;
        String msg;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            code = httpException.code();
            // An HTTP 404 gives code 404 and a message beginning "HTTP 404 "; other errors keep
            // code 0.
            msg = "HTTP " + code + " " + httpException.message();
        } else {
            msg = e.getMessage();
        }
        // A blank message falls back to the exception's simple class name, so msg is never empty.
        if (msg == null || msg.trim().length() == 0) {
            msg = e.getClass().getSimpleName();
        }
        onFailure(code, msg);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
