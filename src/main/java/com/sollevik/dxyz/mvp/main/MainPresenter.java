/*
 * Turns each screen request into one ApiStores call and funnels every resulting observable through
 * the private load method. load shows the view's loading indicator, subscribes an ApiCallback via
 * addSubscription, reports through getDataSuccess or getDataFail, then calls hideLoading.
 * Overloads differ only in which form fields they leave null, and null fields are omitted, so each
 * overload picks the shape the server receives. Every result lands in the same two view callbacks,
 * so a view issuing several requests must tell the responses apart itself.
 */
package com.sollevik.dxyz.mvp.main;

import com.sollevik.dxyz.base.BasePresenter;
import com.sollevik.dxyz.bean.ResultValue;

import io.reactivex.Observable;

/**
 * 新版唯一的 Presenter：每个方法发一个请求，结果交给 MainView.getDataSuccess / getDataFail
 */
public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView view) {
        // The view is attached here, so requests can be issued as soon as the presenter exists.
        attachView(view);
    }

    // ---------------- 账号 ----------------

    public void userloginRetrofitRxjava(String telphone, String pwd) {
        load(apiStores().userlogin(telphone, pwd));
    }

    public void userregisterRetrofitRxjava(String telphone, String pwd, String username, String sex,
                                           String code, String name) {
        load(apiStores().userregister(telphone, pwd, username, sex, code, name));
    }

    /** 注册、短信登录、预约取验证码：type = "isregister" */
    public void getcodeRetrofitRxjava(String telphone, String type) {
        load(apiStores().getcode(telphone, type));
    }

    /** 找回密码取验证码 */
    public void getcodeRetrofitRxjava(String telphone) {
        // type is null and therefore omitted from the form, giving the shape ApiStores.getcode
        // documents for password recovery.
        load(apiStores().getcode(telphone, null));
    }

    /** 凭验证码重设密码 */
    public void fupdatepwdRetrofitRxjava(String telphone, String npwd, String code) {
        load(apiStores().fupdatepwd(telphone, npwd, code, null, null));
    }

    /** 凭用户名和姓名重设密码 */
    public void fupdatepwdRetrofitRxjava(String telphone, String username, String name, String npwd) {
        // Both fupdatepwd overloads take only Strings: here npwd is the last argument, while in
        // the three-argument form it is second.
        load(apiStores().fupdatepwd(telphone, npwd, null, username, name));
    }

    public void updateunameRetrofitRxjava(String uid, String username) {
        load(apiStores().updateuname(uid, username));
    }

    public void personalCenterCpwdRetrofitRxjava(String pwd, String uid, String npwd) {
        load(apiStores().personalCenterCpwd(pwd, uid, npwd));
    }

    public void loadDataheadlistRetrofitRxjava() {
        load(apiStores().loadDataheadlist());
    }

    public void updateheadRetrofitRxjava(String id, String uid) {
        load(apiStores().updatehead(id, uid));
    }

    public void canceluserRetrofitRxjava(int uid) {
        load(apiStores().canceluser(uid));
    }

    public void getuserScoreRetrofitRxjava(String uid) {
        load(apiStores().getuserScore(uid));
    }

    public void getsigninRetrofitRxjava(String uid) {
        load(apiStores().getsignin(uid));
    }

    public void getsigninDateRetrofitRxjava(String uid) {
        load(apiStores().getsigninDate(uid));
    }

    public void getpiccodeRetrofitRxjava() {
        load(apiStores().getpiccode());
    }

    /** 抽奖后短信登录领奖 */
    public void getMessageLoginRetrofitRxjava(String telphone, String code, String lid) {
        load(apiStores().getMessageLogin(telphone, code, null, lid));
    }

    /** 已登录用户领奖 */
    public void getMessageLoginRetrofitRxjava(String uid, String lid) {
        // The two getMessageLogin overloads are told apart only by arity, and the fields each
        // leaves null are dropped from the request.
        load(apiStores().getMessageLogin(null, null, uid, lid));
    }

    // ---------------- 内容列表 ----------------

    public void complexRetrofitRxjava(String gid, String gtitle, String pageNo, String pageSize) {
        load(apiStores().complex(gid, gtitle, pageNo, pageSize));
    }

    public void complexRetrofitRxjava(String pageNo, String pageSize) {
        // Paging-only form: gid and gtitle are null and therefore not sent.
        load(apiStores().complex(null, null, pageNo, pageSize));
    }

    public void WhatsHotRetrofitRxjava(String gid, String gtitle, String pageNo, String pageSize) {
        load(apiStores().whatshot(gid, gtitle, pageNo, pageSize));
    }

    public void WhatsHotRetrofitRxjava(String pageNo, String pageSize) {
        load(apiStores().whatshot(null, null, pageNo, pageSize));
    }

    /**
     * 两种调用共用一个签名：EpilepsyWikiActivity 传 (gid, gtitle) 取分类，
     * EpilepsyWikiFragment 传 (pageNo, pageSize) 取文章。两个都是整数时按页码发送。
     */
    public void EpilepsywikiRetrofitRxjava(String gidOrPageNo, String gtitleOrPageSize) {
        // Both arguments are Strings, so the shape is chosen at run time: ("1", "10") matches
        // twice and is sent as pageNo and pageSize, while ("5", "some title") fails the second
        // test and is sent as gid and gtitle. Two integer strings are always treated as paging.
        if (isInteger(gidOrPageNo) && isInteger(gtitleOrPageSize)) {
            load(apiStores().epilepsywiki(null, null, gidOrPageNo, gtitleOrPageSize));
        } else {
            load(apiStores().epilepsywiki(gidOrPageNo, gtitleOrPageSize, null, null));
        }
    }

    public void EpilepsywikiRetrofitRxjava(String gid, String gtitle, String pageNo, String pageSize) {
        load(apiStores().epilepsywiki(gid, gtitle, pageNo, pageSize));
    }

    public void askbarRetrofitRxjava() {
        load(apiStores().askbar());
    }

    public void askbarbottomRetrofitRxjava(String pageNo, String pageSize) {
        load(apiStores().askbarbottom(null, null, pageNo, pageSize));
    }

    public void askbarbottomRetrofitRxjava(String gid, String gtitle, String pageNo, String pageSize) {
        load(apiStores().askbarbottom(gid, gtitle, pageNo, pageSize));
    }

    public void pagequeryRetrofitRxjava(String gid, String gtitle, String pageNo, String pageSize) {
        load(apiStores().pagequery(gid, gtitle, pageNo, pageSize));
    }

    public void getQadetailRetrofitRxjava(String aid, String pageNo, String pageSize) {
        load(apiStores().getQadetail(aid, pageNo, pageSize));
    }

    public void getdoctorsortRetrofitRxjava() {
        load(apiStores().getdoctorsort());
    }

    public void complexorderRetrofitRxjava(String order, String pageNo, String pageSize) {
        load(apiStores().complexorder(order, pageNo, pageSize));
    }

    public void getdoctorlistRetrofitRxjava(String type, String pageNo, String pageSize) {
        load(apiStores().getdoctorlist(type, pageNo, pageSize));
    }

    public void recommendRetrofitRxjava() {
        load(apiStores().recommend());
    }

    public void homevideoRetrofitRxjava(String pageNo, String pageSize) {
        load(apiStores().homevideo(pageNo, pageSize));
    }

    public void healthvideoRetrofitRxjava() {
        load(apiStores().healthvideo());
    }

    public void videoRoomRetrofitRxjava(String aid) {
        load(apiStores().videoRoom(aid));
    }

    public void relatedvideosRetrofitRxjava(String sid, String gid) {
        load(apiStores().relatedvideos(sid, gid));
    }

    public void loadDataHomeServiceRetrofitRxjava() {
        load(apiStores().loadDataHomeService());
    }

    public void hospitalcategoryRetrofitRxjava() {
        load(apiStores().hospitalcategory());
    }

    public void hospitaldetailRetrofitRxjava(String aid) {
        load(apiStores().hospitaldetail(aid));
    }

    public void doctordetailRetrofitRxjava(String aid) {
        load(apiStores().doctordetail(aid));
    }

    public void doctorSchedulingRetrofitRxjava(String weekday, String pageNo, String pageSize) {
        load(apiStores().doctorScheduling(weekday, pageNo, pageSize));
    }

    /** 个人中心：未读通知数 */
    public void pushsRetrofitRxjava() {
        // Both fields null gives an empty form body, the no-argument shape of pushs.
        load(apiStores().pushs(null, null));
    }

    public void pushsRetrofitRxjava(String pageNo, String pageSize) {
        load(apiStores().pushs(pageNo, pageSize));
    }

    public void loadkeywordRetrofitRxjava() {
        load(apiStores().loadkeyword());
    }

    public void submitkeyRetrofitRxjava(String keyword) {
        load(apiStores().submitkey(keyword));
    }

    public void getHomeGidRetrofitRxjava(String categorygtitle) {
        load(apiStores().getHomeGid(categorygtitle));
    }

    public void aboutmeRetrofitRxjava() {
        load(apiStores().aboutme());
    }

    /** 检查更新：请求失败时回调 getDataFail("")（视图据此提示“检查更新失败”） */
    public void loadDataByRetrofitRxjavaGetVersion() {
        // Passing true replaces every failure message with "", so the view never sees the HTTP
        // code or error text for this request.
        load(apiStores().getversion(), true);
    }

    public void getbusinesslinksRetrofitRxjava(String city, String diseasetype) {
        load(apiStores().getbusinesslinks(city, diseasetype));
    }

    public void choosedoctorRetrofitRxjava(String city, String diseasetype) {
        load(apiStores().choosedoctor(city, diseasetype));
    }

    public void choosehospitalRetrofitRxjava(String city, String diseasetype) {
        load(apiStores().choosehospital(city, diseasetype));
    }

    // ---------------- 点赞、评论、计数、反馈 ----------------

    public void getArticleInfoRetrofitRxjava(String aid, String type, String alink, String uid, String appid) {
        load(apiStores().getArticleInfo(aid, type, alink, uid, appid));
    }

    /** action：like / collect / share */
    public void likeRetrofitRxjava(String aid, String type, String alink, String uid, String appid,
                                   String action) {
        load(apiStores().like(aid, type, alink, uid, appid, action));
    }

    /** 详情页评论（可匿名） */
    public void commentRetrofitRxjava(String aid, String type, String alink, String uid, String appid,
                                      String content) {
        load(apiStores().comment(aid, type, alink, uid, appid, content, null));
    }

    /** 列表、视频页评论（已登录） */
    public void commentRetrofitRxjava(String aid, String uid, String content, String gstyle) {
        // Differs from the six-argument comment overload by arity only; it sends gstyle and leaves
        // type, alink and appid out of the form.
        load(apiStores().comment(aid, null, null, uid, null, content, gstyle));
    }

    public void loaddatacommentvideosRetrofitRxjava(String aid) {
        load(apiStores().loaddatacommentvideos(aid));
    }

    public void personalCenterRetrofitRxjava() {
        load(apiStores().personalCenter());
    }

    public void appointmentclicknumberRetrofitRxjava() {
        load(apiStores().appointmentclicknumber());
    }

    public void consultclicknumberRetrofitRxjava() {
        load(apiStores().consultclicknumber());
    }

    public void feedbackRetrofitRxjava(String info) {
        load(apiStores().feedback(info));
    }

    public void submitproblemRetrofitRxjava(String content) {
        load(apiStores().submitproblem(content));
    }

    // ---------------- 预约 ----------------

    public void submitbookingRetrofitRxjava(String username, String sex, String age, String desc,
                                            String telphone, String datatime, String address, String type,
                                            String hospital, String doctor) {
        load(apiStores().submitbooking(username, sex, age, desc, telphone, datatime, address, type,
                hospital, doctor));
    }

    public void submitbookingweekRetrofitRxjava(String doctor, String section, String username, String address,
                                                String telphone, String code, String desc, String week) {
        load(apiStores().submitbookingweek(doctor, section, username, address, telphone, code, desc, week));
    }

    // ---------------- 抽奖、卡包 ----------------

    public void getRotateRetrofitRxjava() {
        load(apiStores().getRotate());
    }

    /** 卡包分类 */
    public void getLuckybagcategoryRetrofitRxjava(String uid) {
        load(apiStores().getLuckybagcategory(uid, null, null, null));
    }

    public void getLuckybagcategoryRetrofitRxjava(String pageNo, String pageSize) {
        // Of the three getLuckybagcategory overloads, this two-String one is the only one that
        // sends no uid.
        load(apiStores().getLuckybagcategory(null, null, pageNo, pageSize));
    }

    public void getLuckybagcategoryRetrofitRxjava(String uid, String gid, String pageNo, String pageSize) {
        load(apiStores().getLuckybagcategory(uid, gid, pageNo, pageSize));
    }

    public void getLuckybagconversionRetrofitRxjava(String uid, String lid) {
        load(apiStores().getLuckybagconversion(uid, lid));
    }

    public void getmailRetrofitRxjava(String username, String telphone, String address, String lid) {
        load(apiStores().getmail(username, telphone, address, lid));
    }

    // ---------------- 公共 ----------------

    private void load(Observable<MainModel> observable) {
        // Every public request method comes through here with the normal failure message.
        load(observable, false);
    }

    /**
     * 发请求；视图还在时在主线程回调。
     *
     * @param emptyFailMessage 失败时回调 getDataFail("")（只用于检查更新）
     */
    private void load(Observable<MainModel> observable, final boolean emptyFailMessage) {
        // With no view nothing is sent and showLoading is not called, so no hideLoading is owed
        // either.
        if (mvpView == null) {
            return;
        }
        // showLoading happens before subscribing; the matching hideLoading comes from onFinish
        // after either failure or completion.
        mvpView.showLoading();
        addSubscription(observable, new ApiCallback<MainModel>() {
            @Override
            public void onSuccess(MainModel model) {
                if (mvpView == null) {
                    return;
                }
                // A null resultcode becomes "" and a null resultvalue an empty ResultValue, so
                // views can read both without null checks. Any resultcode, not just a success
                // value, reaches getDataSuccess; checking it is the view's job.
                if (model.getResultcode() == null) {
                    model.setResultcode("");
                }
                if (model.getResultvalue() == null) {
                    model.setResultvalue(new ResultValue());
                }
                mvpView.getDataSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Each callback re-checks mvpView on its own, so a view that is null at response
                // time is skipped instead of throwing.
                if (mvpView != null) {
                    mvpView.getDataFail(emptyFailMessage ? "" : msg);
                }
            }

            @Override
            public void onFinish() {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }
        });
    }

    /**
     * Whole-string match of an optional minus and one or more digits: "12" and "-3" pass; "",
     * "1.5", " 7" and null fail.
     */
    private static boolean isInteger(String s) {
        return s != null && s.matches("-?\\d+");
    }
}
