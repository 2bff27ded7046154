/*
 * Routes a numeric style code, passed as text, to the matching screen. The style method parses the
 * code and switches on it. Most cases hand off to stylehome, which packs the title, category id
 * and style into extras and starts the target with a slide-in animation. The remaining cases build
 * their own intents. These open a dialer, start a city picker for a result, or open a document
 * page whose link is read from an application property. Every property lookup goes through the
 * shared static appContext.
 */
package com.sollevik.dxyz.bean;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.ui.activity.AllCategoryActivity;
import com.sollevik.dxyz.ui.activity.AppointmentDoctorActivity;
import com.sollevik.dxyz.ui.activity.AppointmentOnlineActivity;
import com.sollevik.dxyz.ui.activity.AptmtSchedulingActivity;
import com.sollevik.dxyz.ui.activity.ArticleListActivity;
import com.sollevik.dxyz.ui.activity.ArticleListScActivity;
import com.sollevik.dxyz.ui.activity.CityListActivity;
import com.sollevik.dxyz.ui.activity.ComplexListActivity;
import com.sollevik.dxyz.ui.activity.ComplexListScActivity;
import com.sollevik.dxyz.ui.activity.ConsultActivity;
import com.sollevik.dxyz.ui.activity.DiseaseLibrary;
import com.sollevik.dxyz.ui.activity.EpilepsyWikiActivity;
import com.sollevik.dxyz.ui.activity.HospitalListScActivity;
import com.sollevik.dxyz.ui.activity.LectureDoctorActivity;
import com.sollevik.dxyz.ui.activity.MycollectActivity;
import com.sollevik.dxyz.ui.activity.PersonalCenterActivity;
import com.sollevik.dxyz.ui.activity.PrivacyAgreementActivity;
import com.sollevik.dxyz.ui.activity.ProfessorListScActivity;
import com.sollevik.dxyz.ui.activity.RecommendActivity;
import com.sollevik.dxyz.ui.activity.RotateActivity;
import com.sollevik.dxyz.ui.activity.SearchThingActivity;
import com.sollevik.dxyz.ui.activity.ShopActivity;
import com.sollevik.dxyz.ui.activity.SosoActivity;
import com.sollevik.dxyz.ui.activity.VideoListSubclassActivity;

import java.io.Serializable;

public class ActivityGoto implements Serializable {

	/**
	 * Resolved once, when the class is first loaded, and cast to the application type. The phone,
	 * company address and document-link cases read their properties through it, and the phone case
	 * also reaches the package manager through it.
	 */
	public static MyApplication appContext = (MyApplication) MyApplication
			.getContext();

	//首页
	public static void style(Activity mActivity, String style, String title,
			String categoryid) {
		// Integer.parseInt throws NumberFormatException for null or non-numeric text such as
		// "abc", while "05" parses to 5. A code with no case, such as 29 or 40, matches nothing
		// and the method returns without doing anything.
		switch (Integer.parseInt(style)) {
		// Several codes share a target: 0, 2, 4 and 6 all open ArticleListActivity. Because
		// stylehome also passes the style, the opened screen receives a different categorygstyle
		// extra for each of them.
		case 0:
			// 疾病百科
			stylehome(mActivity, ArticleListActivity.class, title, categoryid,
					style);
			break;
		case 1:
			// 小编推荐
			stylehome(mActivity, ArticleListScActivity.class, title, categoryid,
					style);
			break;
		case 2:
			// 防治指南
			stylehome(mActivity, ArticleListActivity.class, title, categoryid,
					style);
			break;
		case 3:
			// 科普视频
			stylehome(mActivity, VideoListSubclassActivity.class, title,
					categoryid, style);
			break;
		case 4:
			// 相关新闻
			stylehome(mActivity, ArticleListActivity.class, title, categoryid,
					style);
			break;
		case 5:
			// 专家讲堂
			stylehome(mActivity, ProfessorListScActivity.class, title,
					categoryid, style);
			break;
		case 6:
			// 知识解读
			stylehome(mActivity, ArticleListActivity.class, title, categoryid,
					style);
			break;
		case 7:
			// 医院地图
			stylehome(mActivity, HospitalListScActivity.class, title,
					categoryid, style);
			break;
		case 8:
			// 综合医院
			stylehome(mActivity, ComplexListActivity.class, title, categoryid,
					style);
			break;
		case 9:
			// 定点医疗
			stylehome(mActivity, ComplexListScActivity.class, title,
					categoryid, style);
			break;
		case 10:
			// 电话咨询
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:"
					+ appContext.getProperty("abouttelphone")));
			// resolveActivity returns null when no installed app handles a tel: view intent.
			// Calling startActivity in that case would throw ActivityNotFoundException, so both
			// the handler and the stored number must be present before the dialer is opened.
			if (intent.resolveActivity(appContext.getPackageManager()) != null) {
				if(appContext.getProperty("abouttelphone")!=null)
					mActivity.startActivity(intent);
			}
			break;
		case 11:
			// 定位数据
			mActivity.startActivityForResult(new Intent(mActivity,
					CityListActivity.class), 2);
			mActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		case 12:
			// 专家详情
			stylehome(mActivity, PersonalCenterActivity.class, title,
					categoryid, style);
			break;
		case 13:
			// 全文检索
			stylehome(mActivity, SearchThingActivity.class, title, categoryid,
					style);
			break;
		case 14:
			// 电话预约
			stylehome(mActivity, ConsultActivity.class, title, categoryid,
					style);
			break;
		case 15:
			// 门诊预约详情
			stylehome(mActivity, AptmtSchedulingActivity.class, title,
					categoryid, style);
			break;
		case 16:
			// 义诊预约类别
			stylehome(mActivity, AptmtSchedulingActivity.class, title,
					categoryid, style);
			break;
		case 17:
			// 癫痫百科
			stylehome(mActivity, EpilepsyWikiActivity.class, title, categoryid,
					style);
			break;
		case 18:
			// 精选推荐
			stylehome(mActivity, RecommendActivity.class, title, categoryid,
					style);
			break;
		case 19:
			// 购物商城
			stylehome(mActivity, ShopActivity.class, title, categoryid, style);
			break;
		case 20:
			// 全部分类
			stylehome(mActivity, AllCategoryActivity.class, "全部分类",
					categoryid, style);
			break;
		case 21:
			// 讲堂
			stylehome(mActivity, LectureDoctorActivity.class, title, categoryid,
					style);
			break;

		case 22:
			// 轮播图
			mActivity.startActivity(new Intent(mActivity, RotateActivity.class));
			mActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		case 23:
			// 疾病库
			mActivity.startActivity(new Intent(mActivity, DiseaseLibrary.class));
			mActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		case 24:
			// 权威搜搜首页
			mActivity.startActivity(new Intent(mActivity, SosoActivity.class));
			mActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;
		case 25:
			// 疾病选择
			mActivity.startActivity(new Intent(mActivity,
					AppointmentDoctorActivity.class));
			mActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			break;

		case 26:
			// 关于我们意见反馈
			if(appContext.getProperty("companyaddress")!=null){
			Intent intent2 = new Intent(mActivity,
					PrivacyAgreementActivity.class);
			intent2.putExtra("alink", appContext.getProperty("companyaddress"));
			mActivity.startActivity(intent2);
			mActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			}
			break;
		case 27:
			// 我的-在线预约
			stylehome(mActivity, AppointmentOnlineActivity.class, title,
					categoryid, style);
			break;
			
		case 28:
			// 更多科普视频
			stylehome(mActivity, VideoListSubclassActivity.class, title,
					categoryid, style);
			break;
		case 30:
			// 我的收藏
			Intent MyColintent=new Intent(mActivity,MycollectActivity.class);
			// Uses a fixed title and sends neither a category id nor a style.
			MyColintent.putExtra("categorygtitle", "我的收藏");
			mActivity.startActivity(MyColintent);
			mActivity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
			break;
			
		case 31:
			// 用户协议
			if(appContext.getProperty("agreement")!=null){
			Intent intel = new Intent(mActivity,
					PrivacyAgreementActivity.class);
			intel.putExtra("categorygtitle", "用户协议须知");
			intel.putExtra("alink", appContext.getProperty("agreement"));
			mActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			mActivity.startActivityForResult(intel, 33);}
			break;
		case 32:
			// 隐私政策
			if(appContext.getProperty("policy")!=null){
			Intent yinsi = new Intent(mActivity,
					PrivacyAgreementActivity.class);
			yinsi.putExtra("categorygtitle", "隐私政策须知");
			yinsi.putExtra("alink", appContext.getProperty("policy"));
			mActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			mActivity.startActivityForResult(yinsi, 33);}
			break;
		case 33:
			// 隐私协议
			if(appContext.getProperty("treatypolicy")!=null){
			Intent yinsiXY = new Intent(mActivity,
					PrivacyAgreementActivity.class);
			yinsiXY.putExtra("categorygtitle", "用户协议与隐私政策须知");
			yinsiXY.putExtra("alink",appContext.getProperty("treatypolicy"));
			mActivity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			mActivity.startActivityForResult(yinsiXY, 33);}
			break;
		}
	}

	/**
	 * Common launcher for most codes. It always puts the same three string extras: the title, the
	 * category id and the style. For example, style 3 opens VideoListSubclassActivity with
	 * categorygstyle "3", while style 28 opens the same screen with "28". Null arguments are
	 * stored as null extras rather than being rejected.
	 */
	public static void stylehome(Activity mActivity, Class target,
			String title, String categoryid, String style) {
		Intent intent = new Intent(mActivity, target);
		intent.putExtra("categorygtitle", title);
		intent.putExtra("categorygid", categoryid);
		intent.putExtra("categorygstyle", style);
		mActivity.startActivity(intent);
		mActivity.overridePendingTransition(R.anim.push_left_in,
				R.anim.push_left_out);
	}
}
