/*
 * Declares the backend endpoints as a Retrofit interface; AppClient builds its implementation and
 * MainPresenter calls it. Every method returns an Observable of the same MainModel envelope, and
 * with Retrofit's RxJava2 adapter the request is sent when the observable is subscribed, not when
 * the method is called. Form posts send each non-null @Field as a URL-encoded body pair and omit
 * null ones, so one method can serve several call shapes by passing null for unused fields. Paths
 * are relative and resolve under the base URL's final slash.
 */
package com.sollevik.dxyz.mvp.main;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 后台接口，路径相对 HttpConstants.API；值为 null 的参数不发送
 */
public interface ApiStores {

    // 账号

    @FormUrlEncoded
    @POST("userlogin")
    Observable<MainModel> userlogin(@Field("telphone") String telphone, @Field("pwd") String pwd);

    /**
     * MainPresenter passes all six fields straight through; any that is null is simply absent from
     * the form.
     */
    @FormUrlEncoded
    @POST("userregister")
    Observable<MainModel> userregister(@Field("telphone") String telphone, @Field("pwd") String pwd,
                                       @Field("username") String username, @Field("sex") String sex,
                                       @Field("code") String code, @Field("name") String name);

    /** type=isregister：注册/短信登录验证码；不带 type：找回密码验证码 */
    @FormUrlEncoded
    @POST("getcode")
    Observable<MainModel> getcode(@Field("telphone") String telphone, @Field("type") String type);

    /** 验证码方式传 code；身份方式传 username、name */
    @FormUrlEncoded
    @POST("fupdatepwd")
    Observable<MainModel> fupdatepwd(@Field("telphone") String telphone, @Field("npwd") String npwd,
                                     @Field("code") String code, @Field("username") String username,
                                     @Field("name") String name);

    @FormUrlEncoded
    @POST("updateuname")
    Observable<MainModel> updateuname(@Field("uid") String uid, @Field("username") String username);

    /**
     * Argument order is pwd, uid, npwd, and MainPresenter's wrapper keeps that same order, so
     * swapping arguments there would send the passwords under the wrong keys.
     */
    @FormUrlEncoded
    @POST("personalCenterCpwd")
    Observable<MainModel> personalCenterCpwd(@Field("pwd") String pwd, @Field("uid") String uid,
                                             @Field("npwd") String npwd);

    @GET("loadDataheadlist")
    Observable<MainModel> loadDataheadlist();

    @FormUrlEncoded
    @POST("updatehead")
    Observable<MainModel> updatehead(@Field("id") String id, @Field("uid") String uid);

    /**
     * uid is a primitive int, so unlike the String fields it can never be omitted; a value of 42
     * is sent as uid=42.
     */
    @FormUrlEncoded
    @POST("canceluser")
    Observable<MainModel> canceluser(@Field("uid") int uid);

    @FormUrlEncoded
    @POST("getuserScore")
    Observable<MainModel> getuserScore(@Field("uid") String uid);

    /**
     * getsignin and getsigninDate take the same single uid field; a null uid leaves the form body
     * empty.
     */
    @FormUrlEncoded
    @POST("getsignin")
    Observable<MainModel> getsignin(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("getsigninDate")
    Observable<MainModel> getsigninDate(@Field("uid") String uid);

    @GET("getpiccode")
    Observable<MainModel> getpiccode();

    /** 短信登录传 telphone、code、lid；已登录领奖传 uid、lid */
    @FormUrlEncoded
    @POST("getMessageLogin")
    Observable<MainModel> getMessageLogin(@Field("telphone") String telphone, @Field("code") String code,
                                          @Field("uid") String uid, @Field("lid") String lid);

    // 内容列表

    @FormUrlEncoded
    @POST("complex")
    Observable<MainModel> complex(@Field("gid") String gid, @Field("gtitle") String gtitle,
                                  @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    /**
     * MainPresenter calls this either with all four fields or with only pageNo and pageSize,
     * leaving gid and gtitle null so they are not sent.
     */
    @FormUrlEncoded
    @POST("whatshot")
    Observable<MainModel> whatshot(@Field("gid") String gid, @Field("gtitle") String gtitle,
                                   @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    /**
     * Reached in three shapes: paging only, gid and gtitle only, or all four; MainPresenter's
     * two-argument overload chooses between the first two at run time.
     */
    @FormUrlEncoded
    @POST("epilepsywiki")
    Observable<MainModel> epilepsywiki(@Field("gid") String gid, @Field("gtitle") String gtitle,
                                       @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    @GET("askbar")
    Observable<MainModel> askbar();

    /**
     * Same two shapes as whatshot: paging only, or gid, gtitle and paging together.
     */
    @FormUrlEncoded
    @POST("askbarbottom")
    Observable<MainModel> askbarbottom(@Field("gid") String gid, @Field("gtitle") String gtitle,
                                       @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    /**
     * Only called with all four fields; page numbers and sizes travel as strings such as "1" and
     * "10", not as ints.
     */
    @FormUrlEncoded
    @POST("pagequery")
    Observable<MainModel> pagequery(@Field("gid") String gid, @Field("gtitle") String gtitle,
                                    @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    /**
     * aid plus the same string pageNo and pageSize pair used by the list endpoints.
     */
    @FormUrlEncoded
    @POST("getQadetail")
    Observable<MainModel> getQadetail(@Field("aid") String aid, @Field("pageNo") String pageNo,
                                      @Field("pageSize") String pageSize);

    @GET("getdoctorsort")
    Observable<MainModel> getdoctorsort();

    /**
     * order is forwarded as given; the client performs no check on its value.
     */
    @FormUrlEncoded
    @POST("complexorder")
    Observable<MainModel> complexorder(@Field("order") String order, @Field("pageNo") String pageNo,
                                       @Field("pageSize") String pageSize);

    /**
     * This type field belongs to getdoctorlist only and has nothing to do with getcode's type.
     */
    @FormUrlEncoded
    @POST("getdoctorlist")
    Observable<MainModel> getdoctorlist(@Field("type") String type, @Field("pageNo") String pageNo,
                                        @Field("pageSize") String pageSize);

    @GET("recommend")
    Observable<MainModel> recommend();

    /**
     * Paging only; no gid or gtitle field exists on this endpoint.
     */
    @FormUrlEncoded
    @POST("homevideo")
    Observable<MainModel> homevideo(@Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    @GET("healthvideo")
    Observable<MainModel> healthvideo();

    @FormUrlEncoded
    @POST("videoRoom")
    Observable<MainModel> videoRoom(@Field("aid") String aid);

    @FormUrlEncoded
    @POST("relatedvideos")
    Observable<MainModel> relatedvideos(@Field("sid") String sid, @Field("gid") String gid);

    @GET("loadDataHomeService")
    Observable<MainModel> loadDataHomeService();

    @GET("hospitalcategory")
    Observable<MainModel> hospitalcategory();

    @FormUrlEncoded
    @POST("hospitaldetail")
    Observable<MainModel> hospitaldetail(@Field("aid") String aid);

    @FormUrlEncoded
    @POST("doctordetail")
    Observable<MainModel> doctordetail(@Field("aid") String aid);

    /**
     * weekday is sent as a string like the paging fields, with no range check on the client.
     */
    @FormUrlEncoded
    @POST("doctorScheduling")
    Observable<MainModel> doctorScheduling(@Field("weekday") String weekday, @Field("pageNo") String pageNo,
                                           @Field("pageSize") String pageSize);

    /** 不带参数：未读通知数 + 版本戳 */
    @FormUrlEncoded
    @POST("pushs")
    Observable<MainModel> pushs(@Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    @GET("loadkeyword")
    Observable<MainModel> loadkeyword();

    /**
     * Retrofit URL-encodes the value, so spaces and non-ASCII text need no escaping by the caller.
     */
    @FormUrlEncoded
    @POST("submitkey")
    Observable<MainModel> submitkey(@Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("getHomeGid")
    Observable<MainModel> getHomeGid(@Field("categorygtitle") String categorygtitle);

    @GET("aboutme")
    Observable<MainModel> aboutme();

    @GET("getversion")
    Observable<MainModel> getversion();

    /**
     * getbusinesslinks, choosedoctor and choosehospital share the same city and diseasetype form
     * and differ only in path.
     */
    @FormUrlEncoded
    @POST("getbusinesslinks")
    Observable<MainModel> getbusinesslinks(@Field("city") String city, @Field("diseasetype") String diseasetype);

    @FormUrlEncoded
    @POST("choosedoctor")
    Observable<MainModel> choosedoctor(@Field("city") String city, @Field("diseasetype") String diseasetype);

    @FormUrlEncoded
    @POST("choosehospital")
    Observable<MainModel> choosehospital(@Field("city") String city, @Field("diseasetype") String diseasetype);

    // 互动

    @FormUrlEncoded
    @POST("getArticleInfo")
    Observable<MainModel> getArticleInfo(@Field("aid") String aid, @Field("type") String type,
                                         @Field("alink") String alink, @Field("uid") String uid,
                                         @Field("appid") String appid);

    /**
     * Carries the same five fields as getArticleInfo plus action; MainPresenter forwards all six
     * unchanged.
     */
    @FormUrlEncoded
    @POST("like")
    Observable<MainModel> like(@Field("aid") String aid, @Field("type") String type,
                               @Field("alink") String alink, @Field("uid") String uid,
                               @Field("appid") String appid, @Field("action") String action);

    /** 详情页评论传 aid、type、alink、uid、appid、content；列表评论传 aid、uid、content、gstyle */
    @FormUrlEncoded
    @POST("comment")
    Observable<MainModel> comment(@Field("aid") String aid, @Field("type") String type,
                                  @Field("alink") String alink, @Field("uid") String uid,
                                  @Field("appid") String appid, @Field("content") String content,
                                  @Field("gstyle") String gstyle);

    @FormUrlEncoded
    @POST("loaddatacommentvideos")
    Observable<MainModel> loaddatacommentvideos(@Field("aid") String aid);

    @GET("personalCenter")
    Observable<MainModel> personalCenter();

    @GET("appointmentclicknumber")
    Observable<MainModel> appointmentclicknumber();

    @GET("consultclicknumber")
    Observable<MainModel> consultclicknumber();

    /**
     * Free text is percent-encoded into the form body by Retrofit, the same as submitproblem's
     * content.
     */
    @FormUrlEncoded
    @POST("feedback")
    Observable<MainModel> feedback(@Field("info") String info);

    @FormUrlEncoded
    @POST("submitproblem")
    Observable<MainModel> submitproblem(@Field("content") String content);

    // 预约

    @FormUrlEncoded
    @POST("submitbooking")
    Observable<MainModel> submitbooking(@Field("username") String username, @Field("sex") String sex,
                                        @Field("age") String age, @Field("desc") String desc,
                                        @Field("telphone") String telphone, @Field("datatime") String datatime,
                                        @Field("address") String address, @Field("type") String type,
                                        @Field("hospital") String hospital, @Field("doctor") String doctor);

    /**
     * Eight fields forwarded unchanged; compared with submitbooking this form adds section, code
     * and week and has no sex, age, datatime, type or hospital.
     */
    @FormUrlEncoded
    @POST("submitbookingweek")
    Observable<MainModel> submitbookingweek(@Field("doctor") String doctor, @Field("section") String section,
                                            @Field("username") String username, @Field("address") String address,
                                            @Field("telphone") String telphone, @Field("code") String code,
                                            @Field("desc") String desc, @Field("week") String week);

    // 抽奖、卡包

    @GET("getRotate")
    Observable<MainModel> getRotate();

    /** 只传 uid：卡包分类；另传 gid、pageNo、pageSize：该分类的卡券 */
    @FormUrlEncoded
    @POST("getLuckybagcategory")
    Observable<MainModel> getLuckybagcategory(@Field("uid") String uid, @Field("gid") String gid,
                                              @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    /**
     * Takes uid and lid; lid also appears in getMessageLogin and getmail.
     */
    @FormUrlEncoded
    @POST("getLuckybagconversion")
    Observable<MainModel> getLuckybagconversion(@Field("uid") String uid, @Field("lid") String lid);

    /**
     * Four string fields forwarded unchanged; any null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("getmail")
    Observable<MainModel> getmail(@Field("username") String username, @Field("telphone") String telphone,
                                  @Field("address") String address, @Field("lid") String lid);
}
