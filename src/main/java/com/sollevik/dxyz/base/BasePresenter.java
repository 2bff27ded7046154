/*
 * Holds the attached view and one CompositeDisposable for its requests. attachView comes first,
 * addSubscription runs the work on the io scheduler and calls back on the main thread, and
 * detachView clears the view and disposes every pending request. Between detach and the next
 * attach, addSubscription does nothing.
 */
package com.sollevik.dxyz.base;

import com.sollevik.dxyz.mvp.main.ApiStores;
import com.sollevik.dxyz.mvp.main.AppClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter 父类：持有视图、Retrofit 接口和本视图的全部订阅
 */
public class BasePresenter<V> {
    public V mvpView;
    protected ApiStores apiStores;
    private CompositeDisposable mCompositeDisposable;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        // Fetched on attach so subclasses can use the field straight away.
        apiStores = AppClient.apiStores();
    }

    /**
     * 视图销毁时调用：取消未完成的请求，不再回调视图
     */
    public void detachView() {
        this.mvpView = null;
        onUnsubscribe();
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    /**
     * 当前的 Retrofit 接口（接口地址 HttpConstants.API 改变后自动换新）
     */
    protected ApiStores apiStores() {
        // Looked up again on every call, and the cached field is overwritten with the current
        // instance.
        apiStores = AppClient.apiStores();
        return apiStores;
    }

    /**
     * 在 io 线程发请求，在主线程回调 observer；视图已销毁时不再请求
     */
    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        // With no view attached the observable is never subscribed, so the observer gets no
        // callbacks at all.
        if (mvpView == null) {
            return;
        }
        // A disposed CompositeDisposable stays disposed, so a new container is made on first use
        // and after onUnsubscribe.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // subscribeWith returns the observer itself as the Disposable. Adding it lets a later
        // dispose cancel this request.
        mCompositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void onUnsubscribe() {
        if (mCompositeDisposable != null) {
            // Disposing cancels in-flight requests so their results never reach a cleared view.
            // Setting the field to null makes the next addSubscription start with a fresh
            // container.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }
}
