/*
 * Holds the base address of the app's web API and the full address of each endpoint under it, plus
 * static helpers that pack form values into loopj RequestParams for those calls. The endpoint
 * strings are built by concatenation once, when the class is first loaded, so they all share the
 * prefix held in API. Each helper makes a fresh RequestParams, stores its arguments under the
 * server's field names and returns it, and the caller pairs it with the matching endpoint string.
 * Nothing here sends a request.
 */
package com.sollevik.dxyz.app.constans;

import com.loopj.android.http.RequestParams;

public class HttpConstants {

	/**
	 * The base address can be replaced through the dxyz.api system property, which must be set
	 * before this class is first loaded, or the default is used and every endpoint below is
	 * already fixed from it. All these fields are public, static and not final, so any code can
	 * reassign them at runtime.
	 */
	public static String API_ONLINE = System.getProperty("dxyz.api", "http://api.clinic.example/app1dxyz/index.php/Home/Index/");
	/**
	 * Static fields initialize in textual order, so API must stay above the fields that use it.
	 * Reassigning API or API_ONLINE later leaves the endpoint fields unchanged, because each one
	 * copied the prefix at class initialization.
	 */
	public static String API = API_ONLINE;
	public static String categoryvedio = API + "categoryvedio";
	public static String videoeids = API + "videoeids";
	public static String business = API + "business";
	public static String Add_Client = API + "appointment1";
	public static String clicklike = API + "clicklike";
	public static String Get_Version = API + "download";
	/**
	 * Ends with the id query key, so callers append the id value directly; for example,
	 * ArticleDetail + 42 ends in articleapp?id=42.
	 */
	public static String ArticleDetail = API + "articleapp?id=";
	public static String listpic = API + "lunbo";
	public static String Add_ClientS = API + "getphone1";
	public static String experts = API + "experts";
	public static String pageexpertsco = API + "pageexpertsco";
	public static String sortsel = API + "sortsel";
	public static String contactus = API + "contactus";
	public static String kidexpertsco = API + "kidexpertsco";
	public static String apply = API + "apply1";
	public static String listpic1 = API + "listpic1";
	public static String updtstart = API + "updtstart";
	public static String RegisterLogin = API + "logins";
	public static String ModifyPwd = API + "fpwd"; // **修改密码接口
	public static String MatchCode = API + "fpwdrcode"; // **检测手机号码的验证码
	public static String category = API + "category";
	public static String RegisterCode = API + "getcode1"; // 注册时获取验证码接口

	public static String fpwdcode = API + "fpwdcode"; // 修改密码时获取验证码接口
	public static String RegisterUser = API + "registers"; // **用户注册接口
	public static String RequestHead = API + "RequestHead"; // 发送头像
	public static String ChangeUserHead = API + "reface"; // 修改用户头像
	public static String rename = API + "rename"; // 修改用户名
	public static String ChangePassword = API + "repass"; // 修改用户密码
	public static String comment = API + "comment"; // 评论
	public static String info = API + "info";
	public static String articlea = API + "articlea";
	public static String indexpic = API + "indexpic";

	public static String pointhos = API + "pointhos";
	public static String articlec = API + "articlec";

	public static String categorya = API + "categorya";
	public static String categoryd = API + "categoryd";
	public static String selswt = API + "selswt";
	public static String sbonecase = API + "sbonecase";
	public static String sbtwocase = API + "sbtwocase";
	public static String disease = API + "disease";

	public static String ptag = API + "ptag";

	public static String selkeyword = API + "selkeyword";
	public static String keyword_content = API + "keyword_content";
	public static String onecaseswt = API + "onecaseswt";
	public static String catedoctorname = API + "catedoctorname";
	public static String selhospital = API + "selhospital";
	public static String user_feedback = API + "user_feedback";

	public static String notice = API + "notice"; // 通知

	public static String indeximg = API + "indeximg";

	public static String numbers = API + "numbers";

	public static String number2 = API + "number2";

	public static String docvideo = API + "docvideo";

	public static String theme = API + "theme";

	public static String OnlyColumn = API + "OnlyColumn";

	public static String docs = API + "docs";

	public static String doubt = API + "doubt"; // 提出疑问

	public static String bookclick = API + "bookclick";

	public static String casks = API + "casks";

	public static RequestParams feedback(String info) {
		RequestParams params = new RequestParams();
		params.put("info", info);
		return params;
	}

	// 用户登陆
	public static RequestParams login(String telphone, String pwd) {
		RequestParams params = new RequestParams();
		params.put("telphone", telphone);
		params.put("pwd", pwd);
		return params;
	}

	// 用户注册
	public static RequestParams register(String telphone, String pwd,
			String username, String code, String sex, String appid) {
		RequestParams params = new RequestParams();
		params.put("telphone", telphone);
		params.put("pwd", pwd);
		params.put("username", username);
		params.put("code", code);
		params.put("sex", sex);
		params.put("appid", appid);
		return params;
	}

	// 获取手机验证码
	public static RequestParams getcode(String telphone) {
		// The phone number goes under the mobile key here, while login and register send it under
		// telphone.
		RequestParams params = new RequestParams();
		params.put("mobile", telphone);
		return params;
	}

	// 验证通过手机号重置密码的验证码是否正确
	public static RequestParams matchtelcode(String mobile, String code) {
		RequestParams params = new RequestParams();
		params.put("mobile", mobile);
		params.put("code", code);
		return params;
	}

	// 重置密码
	public static RequestParams updatepwd(String pwd, String code,
			String telphone) {
		RequestParams params = new RequestParams();
		// The password argument is sent under npwd, together with the verification code and the
		// phone number under telphone.
		params.put("npwd", pwd);
		params.put("code", code);
		params.put("telphone", telphone);
		return params;
	}

	// 修改头像
	public static RequestParams RequestHead(String pwd, String id) {
		RequestParams params = new RequestParams();
		params.put("pwd", pwd);
		params.put("id", id);
		return params;
	}

	public static RequestParams ChangeUserHead(String telphone, String id) {
		RequestParams params = new RequestParams();
		params.put("telphone", telphone);
		params.put("id", id);
		return params;
	}

	// 修改昵称
	public static RequestParams ChangeNickname(String telphone, String username) {
		RequestParams params = new RequestParams();
		params.put("telphone", telphone);
		params.put("username", username);
		return params;
	}

	// 修改密码
	public static RequestParams ChangePassword(String pwd, String telphone,
			String npwd) {
		// The first argument goes under pwd and the third under npwd, so the argument order
		// differs from updatepwd, where the password comes first and is sent as npwd.
		RequestParams params = new RequestParams();
		params.put("pwd", pwd);
		params.put("telphone", telphone);
		params.put("npwd", npwd);
		return params;
	}

	// 排序筛选
	public static RequestParams sortsel(String type, String start, String end) {
		RequestParams params = new RequestParams();
		params.put("type", type);
		params.put("start", start);
		params.put("end", end);
		return params;
	}

	/**
	 * The limit key is added only when the argument is exactly the string limit. For example,
	 * sortsel("1", "0", "10", "limit") sends four keys, while passing "" sends only type, start
	 * and end. A null limit throws NullPointerException from equals.
	 */
	public static RequestParams sortsel(String type, String start, String end,
			String limit) {
		RequestParams params = new RequestParams();
		params.put("type", type);
		params.put("start", start);
		params.put("end", end);
		if (limit.equals("limit")) {
			params.put("limit", limit);
		}

		return params;
	}

	// 专家主页
	public static RequestParams professorpage(String start, String end) {
		RequestParams params = new RequestParams();
		params.put("start", start);
		params.put("end", end);
		return params;
	}

	// 添加记录
	public static RequestParams Add_Client(String clientName, String sex,
			String age, String desc, String datatime, String phone,
			String address, String type, String hospital, String doctor) {
		RequestParams params = new RequestParams();
		// Keys differ from argument names here: clientName is sent as username and phone as
		// telphone.
		params.put("username", clientName);
		params.put("age", age);
		params.put("sex", sex);
		params.put("telphone", phone);
		params.put("datatime", datatime);
		params.put("desc", desc);
		params.put("address", address);
		params.put("type", type);
		params.put("hospital", hospital);
		params.put("doctor", doctor);
		return params;
	}

	public static RequestParams apply(String applyname, String tel,
			String applymoney) {
		RequestParams params = new RequestParams();
		params.put("applyname", applyname);
		params.put("tel", tel);
		params.put("applymoney", applymoney);
		return params;
	}

	// 添加手机信息
	public static RequestParams Add_ClientS(String phone, String imei,
			String address, String province, String city, String longitude,
			String Latitude, String channel, String mtyb, String height,
			String width, String mac, String HttpHeader, String AppId,
			String UserAgentForRequest) {
		RequestParams params = new RequestParams();
		params.put("phone", phone);
		params.put("address", address);
		params.put("province", province);
		params.put("city", city);
		params.put("imei", imei);
		params.put("longitude", longitude);
		// Only latitude is sent with a lower-cased key; the other keys keep the argument's own
		// spelling, including HttpHeader, AppId and UserAgentForRequest.
		params.put("latitude", Latitude);
		params.put("channel", channel);
		params.put("mtyb", mtyb);
		params.put("height", height);
		params.put("width", width);
		params.put("mac", mac);
		params.put("HttpHeader", HttpHeader);
		params.put("AppId", AppId);
		params.put("UserAgentForRequest", UserAgentForRequest);
		return params;
	}

	// 专家简介
	public static RequestParams kidexpertsco(String Id) {
		RequestParams params = new RequestParams();
		params.put("id", Id);
		return params;
	}

	/**
	 * Same as the one-argument form with an added titleid key.
	 */
	public static RequestParams kidexpertsco(String Id, String titleid) {
		RequestParams params = new RequestParams();
		params.put("id", Id);
		params.put("titleid", titleid);
		return params;
	}

	public static RequestParams indexpic(String type) {
		RequestParams params = new RequestParams();
		params.put("type", type);
		return params;
	}
   /**
    * Passing all leaves weekday out, so the request carries only type. Any other value is sent as
    * given, and a null weekday throws NullPointerException.
    */
   public static RequestParams searchdoctorweekday(String type, String weekday){
	   RequestParams params = new RequestParams();
		params.put("type", type);
		if(!weekday.equals("all")){
		params.put("weekday", weekday);}
		return params;
   }
	/**
	 * Same as the one-argument indexpic with an added province key.
	 */
	public static RequestParams indexpic(String type, String province) {
		RequestParams params = new RequestParams();
		params.put("type", type);
		params.put("province", province);
		return params;
	}

	public static RequestParams comment(String telphone, String content,
			String id, String type) {
		RequestParams params = new RequestParams();
		params.put("telphone", telphone);
		// The comment text is sent under info, the same key the feedback helper uses.
		params.put("info", content);
		params.put("type", type);
		params.put("id", id);
		return params;
	}

}
