package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.ui.activity.VideoRoomActivity;
import com.sollevik.dxyz.ui.activity.WebViewActivity;
import com.sollevik.dxyz.util.CountDownUtils;
import com.sollevik.dxyz.util.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class HomeRecycleAdapterService extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	boolean noshowhaed = true;
	ArrayList<ArticleItem> articleItem = new ArrayList<ArticleItem>();

	public class HolderTags extends RecyclerView.ViewHolder {
		TextView homeRequiredArticleTv6;
		TextView homeArticleMoreTv;
		LinearLayout homeTopArticleColumnLl;

		public HolderTags(View itemView) {
			super(itemView);
			homeRequiredArticleTv6 = itemView.findViewById(R.id.home_required_article_tv6);
			homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
			homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
		}
	}

	public class HolderTopimgBodyArticle extends RecyclerView.ViewHolder {
		ImageView epliepsywikiIv;
		TextView epliepsywikiTv;
		LinearLayout homeTopArticleColumnLl;
		TextView homeArticleMoreTv;

		public HolderTopimgBodyArticle(View itemView) {
			super(itemView);
			epliepsywikiIv = itemView.findViewById(R.id.epliepsywiki_iv);
			epliepsywikiTv = itemView.findViewById(R.id.epliepsywiki_tv);
			homeTopArticleColumnLl = itemView.findViewById(R.id.home_top_article_column_ll);
			homeArticleMoreTv = itemView.findViewById(R.id.home_article_more_tv);
		}
	}

	private void bindHolderDoctorAskItem(HolderDoctorAskItem holderDoctorAskItem,  int position) {
		if (!noshowhaed) {
			if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null &&
					!articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
				holderDoctorAskItem.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
				TextView titleArticle = (TextView) holderDoctorAskItem.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
				titleArticle.setText(articleItem.get(position - 1).getGtitle());
				holderDoctorAskItem.homeTopArticleColumnLl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String atyle = articleItem.get(position - 1).getGstyle();
						if (articleItem.get(position - 1).getGstyle() == null) {
							atyle = "8";
						}
						ActivityGoto.style((Activity) context, atyle,
								articleItem.get(position - 1).getGtitle(),
								articleItem.get(position - 1).getGid());
					}
				});
				if ("0".equals(articleItem.get(position - 1).getGisfree())) {
					holderDoctorAskItem.homeArticleMoreTv.setVisibility(View.GONE);
				} else {
					holderDoctorAskItem.homeArticleMoreTv.setVisibility(View.VISIBLE);
					holderDoctorAskItem.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
					holderDoctorAskItem.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
				}
			} else {
				holderDoctorAskItem.homeTopArticleColumnLl.setVisibility(View.GONE);
			}
		} else {
			holderDoctorAskItem.homeTopArticleColumnLl.setVisibility(View.GONE);
		}
		Glide.with(context).load(articleItem.get(position - 1).getDimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holderDoctorAskItem.doctorHead);
		holderDoctorAskItem.doctorItemName.setText(articleItem.get(position - 1).getDname());
		holderDoctorAskItem.doctorItemHospital.setText(articleItem.get(position - 1).getDhospital());
		holderDoctorAskItem.doctorItemPostion.setText(articleItem.get(position - 1).getDposition());
		holderDoctorAskItem.askNumberTv.setText(articleItem.get(position - 1).getDasknumber());
		holderDoctorAskItem.doctorAskLl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, DoctorDetailActivity.class);
				intent.putExtra("aid", "" + articleItem.get(position - 1).getDid());
				intent.putExtra("atitle", "" + articleItem.get(position - 1).getDname());
				intent.putExtra("adesc", "" + articleItem.get(position - 1).getDdesc());
				intent.putExtra("aphoto", "" + articleItem.get(position - 1).getDimgurl());
				intent.putExtra("alink", articleItem.get(position - 1).getDlink());
				intent.putExtra("gstyle", articleItem.get(position - 1).getGstyle());
				intent.putExtra("categorygtitle", articleItem.get(position - 1).getGtitle() + "详情");
				context.startActivity(intent);
			}
		});
		holderDoctorAskItem.doctorAskTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, WebViewActivity.class);
				intent.putExtra("alink", articleItem.get(position - 1).getDbusinesslink());
				context.startActivity(intent);
			}
		});
		holderDoctorAskItem.doctorAppointmentTv.setOnClickListener(new MypOnclickListener(articleItem.get(position - 1).getGtitle()+context.getString(R.string.free_registered),"15"));
	}

	private void bindHolderTopimgBodyArticle(HolderTopimgBodyArticle holderTopimgBodyArticle, int position) {
		if (!noshowhaed) {
			if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null &&
					!articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
				holderTopimgBodyArticle.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
				TextView titleArticle = (TextView) holderTopimgBodyArticle.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
				titleArticle.setText(articleItem.get(position - 1).getGtitle());
				holderTopimgBodyArticle.homeTopArticleColumnLl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String atyle = articleItem.get(position - 1).getGstyle();
						if (articleItem.get(position - 1).getGstyle() == null) {
							atyle = "8";
						}
						ActivityGoto.style((Activity) context, atyle,
								articleItem.get(position - 1).getGtitle(),
								articleItem.get(position - 1).getGid());
					}
				});
				if ("0".equals(articleItem.get(position - 1).getGisfree())) {
					holderTopimgBodyArticle.homeArticleMoreTv.setVisibility(View.GONE);
				} else {
					holderTopimgBodyArticle.homeArticleMoreTv.setVisibility(View.VISIBLE);
					holderTopimgBodyArticle.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
					holderTopimgBodyArticle.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
				}
			} else {
				holderTopimgBodyArticle.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
			}
		} else {
			holderTopimgBodyArticle.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
		}
		if (articleItem.get(position - 1).getAheight() != null && articleItem.get(position - 1).getAwidth() != null) {
			Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
					.override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(Integer.parseInt(articleItem.get(position - 1).getAheight()), Integer.parseInt(articleItem.get(position - 1).getAwidth()), ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holderTopimgBodyArticle.epliepsywikiIv);

		} else {
			Glide.with(context).load(articleItem.get(position - 1).getAimgurl())
					.override(ScreenUtils.getScreenWidth((Activity) context), ScreenUtils.aheight(201, 601, ScreenUtils.getScreenWidth((Activity) context))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holderTopimgBodyArticle.epliepsywikiIv);
		}
		holderTopimgBodyArticle.epliepsywikiTv.setText(articleItem.get(position - 1).getAdescribe());
	}

	private void bindHolderTags(HolderTags holderTags, int position) {
		if (!noshowhaed) {
			if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null &&
					!articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
				holderTags.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
				TextView titleArticle = (TextView) holderTags.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
				titleArticle.setText(articleItem.get(position - 1).getGtitle());
				holderTags.homeTopArticleColumnLl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String atyle = articleItem.get(position - 1).getGstyle();
						if (articleItem.get(position - 1).getGstyle() == null) {
							atyle = "8";
						}
						ActivityGoto.style((Activity) context, atyle,
								articleItem.get(position - 1).getGtitle(),
								articleItem.get(position - 1).getGid());
					}

				});
				if ("0".equals(articleItem.get(position - 1).getGisfree())) {
					holderTags.homeArticleMoreTv.setVisibility(View.GONE);
				} else {
					holderTags.homeArticleMoreTv.setVisibility(View.VISIBLE);
					holderTags.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
					holderTags.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
				}
			} else {
				holderTags.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
			}
		} else {
			holderTags.homeTopArticleColumnLl.setVisibility(View.INVISIBLE);
		}
		holderTags.homeRequiredArticleTv6.setText(articleItem.get(position - 1).getTagname());
		holderTags.homeRequiredArticleTv6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, WebViewActivity.class);
				intent.putExtra("alink", articleItem.get(position - 1).getTaglink());
				context.startActivity(intent);
			}
		});
	}

	private void bindHolderVideoLeftImg(HolderVideoLeftImg holderVideoLeftImg, int position) {
		if (!noshowhaed) {
			if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null &&
					!articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
				holderVideoLeftImg.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
				TextView titleArticle = (TextView) holderVideoLeftImg.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
				titleArticle.setText(articleItem.get(position - 1).getGtitle());
				holderVideoLeftImg.homeTopArticleColumnLl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String atyle = articleItem.get(position - 1).getGstyle();
						if (articleItem.get(position - 1).getGstyle() == null) {
							atyle = "8";
						}
						ActivityGoto.style((Activity) context, atyle,
								articleItem.get(position - 1).getGtitle(),
								articleItem.get(position - 1).getGid());

					}
				});
				if ("0".equals(articleItem.get(position - 1).getGisfree())) {
					holderVideoLeftImg.homeArticleMoreTv.setVisibility(View.GONE);
				} else {
					holderVideoLeftImg.homeArticleMoreTv.setVisibility(View.VISIBLE);
					holderVideoLeftImg.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
					holderVideoLeftImg.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
				}
			} else {
				holderVideoLeftImg.homeTopArticleColumnLl.setVisibility(View.GONE);
			}
		} else {
			holderVideoLeftImg.homeTopArticleColumnLl.setVisibility(View.GONE);
		}
		Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holderVideoLeftImg.recommendVideoIv);
		holderVideoLeftImg.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
		holderVideoLeftImg.homeRequiredSourceTv1.setText(articleItem.get(position - 1).getAsource());
		holderVideoLeftImg.homeRequiredAglancenumberTv1.setText(articleItem.get(position - 1).getAglancenumber());
		holderVideoLeftImg.recommendVideoRightimgLl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, VideoRoomActivity.class);
				intent.putExtra("aid", articleItem.get(position - 1).getAid());
				intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
				context.startActivity(intent);

			}
		});
		holderVideoLeftImg.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAdate());
	}

	private void bindHolderVideoRightImg(HolderVideoRightImg holderVideoRightImg, int position) {
		if (!noshowhaed) {
			if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null &&
					!articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
				holderVideoRightImg.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
				TextView titleArticle = (TextView) holderVideoRightImg.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
				titleArticle.setText(articleItem.get(position - 1).getGtitle());
				holderVideoRightImg.homeTopArticleColumnLl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String atyle = articleItem.get(position - 1).getGstyle();
						if (articleItem.get(position - 1).getGstyle() == null) {
							atyle = "8";
						}
						ActivityGoto.style((Activity) context, atyle,
								articleItem.get(position - 1).getGtitle(),
								articleItem.get(position - 1).getGid());

					}
				});
				if ("0".equals(articleItem.get(position - 1).getGisfree())) {
					holderVideoRightImg.homeArticleMoreTv.setVisibility(View.GONE);
				} else {
					holderVideoRightImg.homeArticleMoreTv.setVisibility(View.VISIBLE);
					holderVideoRightImg.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
					holderVideoRightImg.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
				}
			} else {
				holderVideoRightImg.homeTopArticleColumnLl.setVisibility(View.GONE);
			}
		} else {
			holderVideoRightImg.homeTopArticleColumnLl.setVisibility(View.GONE);
		}
		Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holderVideoRightImg.recommendVideoIv);
		holderVideoRightImg.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
		holderVideoRightImg.recommendVideoRightimgLl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, VideoRoomActivity.class);
				intent.putExtra("aid", articleItem.get(position - 1).getAid());
				intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
				context.startActivity(intent);
			}
		});
		holderVideoRightImg.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAdate());
	}


	private void bindHolderVideoLimittime(HolderVideoLimittime holderVideoLimittime, int position) {

		if (!noshowhaed) {
			if (position - 1 == 0 || (position - 1 > 0 && articleItem.get(position - 1).getGtitle() != null && articleItem.get(position - 1).getGid() != null &&
					!articleItem.get(position - 1).getGid().equals(articleItem.get(position - 1 - 1).getGid()))) {
				holderVideoLimittime.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
				TextView titleArticle = (TextView) holderVideoLimittime.homeTopArticleColumnLl.findViewById(R.id.home_article_column_tv);
				titleArticle.setText(articleItem.get(position - 1).getGtitle());
				holderVideoLimittime.homeTopArticleColumnLl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String atyle = articleItem.get(position - 1).getGstyle();
						if (articleItem.get(position - 1).getGstyle() == null) {
							atyle = "8";
						}
						ActivityGoto.style((Activity) context, atyle,
								articleItem.get(position - 1).getGtitle(),
								articleItem.get(position - 1).getGid());

					}
				});
				if ("0".equals(articleItem.get(position - 1).getGisfree())) {
					holderVideoLimittime.homeArticleMoreTv.setVisibility(View.GONE);
				} else {
					holderVideoLimittime.homeArticleMoreTv.setVisibility(View.VISIBLE);
					holderVideoLimittime.homeArticleMoreTv.setText(articleItem.get(position - 1).getGfree());
					holderVideoLimittime.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
				}
			} else {
				holderVideoLimittime.homeTopArticleColumnLl.setVisibility(View.GONE);
			}
		} else {
			holderVideoLimittime.homeTopArticleColumnLl.setVisibility(View.GONE);
			holderVideoLimittime.recommendVideoIv.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(context, VideoRoomActivity.class);
					intent.putExtra("aid", articleItem.get(position - 1).getAid());
					intent.putExtra("categorytitle", articleItem.get(position - 1).getGtitle() + "详情");
					context.startActivity(intent);
				}
			});
		}
		Glide.with(context).load(articleItem.get(position - 1).getAimgurl()).into(holderVideoLimittime.recommendVideoIv);
		holderVideoLimittime.videoTagTv.setText(articleItem.get(position - 1).getAvideotag());
		holderVideoLimittime.videoTotaltimeTv.setText(articleItem.get(position - 1).getArunningtime());
		holderVideoLimittime.recommendVideoTitleTv.setText(articleItem.get(position - 1).getAtitle());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
		try {
			long tenddate = sdf.parse(articleItem.get(position - 1).getAactivitytime()).getTime() / 1000;//结束
			long tbegin = sdf.parse(articleItem.get(position - 1).getAcurrentnet()).getTime() / 1000;//当前时间
			if (tenddate < tbegin) {
				holderVideoLimittime.limittimeTv.setText("活动已结束");
			} else {
				new CountDownUtils(tenddate - tbegin, holderVideoLimittime.limittimeTv).startCount();
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		holderVideoLimittime.homeRequiredDateTv1.setText(articleItem.get(position - 1).getAdate());
		holderVideoLimittime.videoLimitTagTv.setText(articleItem.get(position - 1).getAvideolimittag());
	}

	class MypOnclickListener implements View.OnClickListener {
		String key;
		String style;

		public MypOnclickListener(String key, String style) {
			this.key = key;
			this.style = style;
		}

		@Override
		public void onClick(View v) {
				ActivityGoto.style((Activity) context, style,key, "");
		}
	}
}
