package com.sollevik.dxyz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.SGlobalArticleItem;
import com.sollevik.dxyz.util.ScreenUtils;
import java.util.ArrayList;

public class ComplexRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

	private Context context;

	ArrayList<ArticleItem> articleItem = new ArrayList<>();
	boolean noshowhaed = true;


	
	class HrcategoryOnclik1 implements View.OnClickListener {
	SGlobalArticleItem hrcategory;
	
	 public HrcategoryOnclik1(SGlobalArticleItem hrcategory) {
	      this.hrcategory = hrcategory;
	    }
	@Override
	public void onClick(android.view.View v) {
		ActivityGoto.style((Activity)context,hrcategory.getSgstyle(),hrcategory.getSgtitle(),hrcategory.getSgid());		
		}
	}


	
	private void bindHoldercategory(final Holdercategory holder, final int position) {
        if(noshowhaed){
        	 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }else{
      if("true".equals(articleItem.get(position).getIsshowhead())){
        	 // the column header is shown only at the first item and where the group id changes
        	 if(position !=0 && (position <=0 || articleItem.get(position).getGtitle()==null || articleItem.get(position).getGid()==null||
        			 articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){
        		 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        	 }else{
        		 holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
        		 ((TextView)holder.homeTopArticleColumnLl
        				.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
        		 holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
 					
 					@Override
 					public void onClick(View v) {
 						String style=articleItem.get(position).getGstyle() == null?"8":articleItem.get(position).getGstyle();
 						ActivityGoto.style((Activity)context,style, articleItem.get(position).getGtitle(),
 								articleItem.get(position).getGid());
 					}
 				});
        		 if("0".equals(articleItem.get(position).getGisfree())){
        			 holder.homeArticleMoreTv.setVisibility(View.GONE);
        		 }else{
        			 holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
        			 holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
        			 holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
        		 };
        	 }
         }else{
        	 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
         }
        }

		GridLayoutManager gridLayoutManager = new GridLayoutManager(context,holder.myflag,LinearLayoutManager.VERTICAL,false);
		holder.itemRecyclerviewGrid.setLayoutManager(gridLayoutManager);
		if(articleItem.get(position).getGaiList()!=null){
			
			if(holder.myflag !=3 && holder.myflag !=4 ){

				holder.itemRecyclerviewGrid.setAdapter(new CategoryItemGridAdapter3(articleItem.get(position).getGaiList(),context,articleItem.get(position).getGtitle(),holder.myflag));

			}else{
				if(holder.myflag ==4){

					LinearLayout.LayoutParams ll=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					ll.setMargins(0, 0, 0, 0);
					ll.setLayoutDirection(LinearLayout.VERTICAL);
					holder.fugaill.setBackgroundColor(context.getResources().getColor(R.color.white));
					holder.fugaill .setLayoutParams(ll);
				}else if(holder.myflag ==3){

					holder.itemRecyclerviewGridVbg.setVisibility(View.GONE);
				}

				holder.itemRecyclerviewGrid.setAdapter(new CategoryItemGridAdapter(articleItem.get(position).getGaiList(),context,articleItem.get(position).getGtitle(),holder.myflag));
			}

			
		}

	}

	private void bindHolderNueseHorizonta(final HolderNueseHorizonta holder, final int position) {
		if(noshowhaed){
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
       }else{
    	   if("true".equals(articleItem.get(position).getIsshowhead())){
    		   if(position !=0 && (position <=0 || articleItem.get(position).getGtitle()==null || articleItem.get(position).getGid()==null||
       			 articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){
       		 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
       	 }else{
       		 holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
       		 ((TextView)holder.homeTopArticleColumnLl
       				.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
       		 holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						String style=articleItem.get(position).getGstyle() == null?"8":articleItem.get(position).getGstyle();
						ActivityGoto.style((Activity)context,style, articleItem.get(position).getGtitle(),
								articleItem.get(position).getGid());
					}
				});
       		 if("0".equals(articleItem.get(position).getGisfree())){
       			 holder.homeArticleMoreTv.setVisibility(View.GONE);
       		 }else{
       			 holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
       			 holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
       			 holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
       		 };
       	 }
        }else{
       	 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
       }
		holder.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
		holder.hor_recyclerview.setBackgroundResource(R.color.white);
		holder.hor_recyclerview.setAdapter(new NurseHorizontalAdapter(articleItem.get(position).getAdoctor(),context));
	}

	private void bindHolderTopicHorizontalItem(final HolderTopicHorizontalItem holder, final int position) {
		if(noshowhaed){
            holder.homeTopArticleColumnLl.setVisibility(View.GONE);
       }else{
    	   if("true".equals(articleItem.get(position).getIsshowhead())){
    		   if(position !=0 && (position <=0 || articleItem.get(position).getGtitle()==null || articleItem.get(position).getGid()==null||
       			 articleItem.get(position).getGid().equals(articleItem.get(position-1).getGid()))){
       		 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
       	 }else{
       		 holder.homeTopArticleColumnLl.setVisibility(View.VISIBLE);
       		 ((TextView)holder.homeTopArticleColumnLl
       				.findViewById(R.id.home_article_column_tv)).setText(articleItem.get(position).getGtitle());
       		 holder.homeTopArticleColumnLl.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						String style=articleItem.get(position).getGstyle() == null?"8":articleItem.get(position).getGstyle();
						ActivityGoto.style((Activity)context,style, articleItem.get(position).getGtitle(),
								articleItem.get(position).getGid());
					}
				});
       		 if("0".equals(articleItem.get(position).getGisfree())){
       			 holder.homeArticleMoreTv.setVisibility(View.GONE);
       		 }else{
       			 holder.homeArticleMoreTv.setVisibility(View.VISIBLE);
       			 holder.homeArticleMoreTv.setText(articleItem.get(position).getGfree());
       			 holder.homeArticleMoreTv.setTextColor(context.getResources().getColor(R.color.white));
       		 };
       	 }
        }else{
       	 holder.homeTopArticleColumnLl.setVisibility(View.GONE);
        }
       }
		holder.hor_recyclerview.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
		holder.hor_recyclerview.setBackgroundResource(R.color.white);
		holder.hor_recyclerview.setAdapter(new TopicHorizontalAdapter(articleItem.get(position).getTopiclist(),context));

	}
	
	public  boolean nonull(int i,int j){
		return articleItem.get(i)!=null&articleItem.get(i).getGaiListtopic()!=null
				&articleItem.get(i).getGaiListtopic().getSglobalarticleitem()!=null
				&articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(j)!=null
				&articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(j).getSgimg()!=null;
		}
public  boolean nonulls(int i,int j,int k){
	return articleItem.get(i)!=null&articleItem.get(i).getGaiListtopic()!=null
			&articleItem.get(i).getGaiListtopic().getSglobalarticleitem()!=null
			&articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(j)!=null
			&articleItem.get(i).getGaiListtopic().getSglobalarticleitem().get(j).getSgimgs().get(k)!=null;
	}

	private void bindHolderHomeBottom(final HolderHomeBottom holder, final int position) {
		/**
		 * 热点专题更多
		 */
		holder.homeBottomMoreTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityGoto.style((Activity)context,
						articleItem.get(position).getGaiListtopic().getGstyle(),
						articleItem.get(position).getGaiListtopic().getGtitle(),
						articleItem.get(position).getGaiListtopic().getGid());
		      }
			});

		if(nonull(position,0)){
			Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(0).getSgimg())
					.override(ScreenUtils.getScreenWidth((Activity) context)*222/720, ScreenUtils.getTotalScreenHeight((Activity) context)*340/1280)
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.hottopicLeftIv);;
					holder.hottopicLeftIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(0)));
		}
		if(nonull(position,1)){
			Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(1).getSgimg())
					.override(ScreenUtils.getScreenWidth((Activity)context)*424/720, ScreenUtils.getTotalScreenHeight((Activity) context)*170/1280)
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.hottopicRightTopIv);
					holder.hottopicRightTopIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(1)));
					}
			if(nonull(position,2)){
				Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(2).getSgimg())
						.override(ScreenUtils.getScreenWidth((Activity)context)*424/720, ScreenUtils.getTotalScreenHeight((Activity) context)*170/1280)
						.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.hottopicRightBottomIv);
						holder.hottopicRightBottomIv.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(2)));
			}
			if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
			&articleItem.get(position).getGaiListtopic().getGtitle()!=null){
				holder.homeBottomCategoryTv.setText(articleItem.get(position).getGaiListtopic().getGtitle());
			}
		/**
		 * 护理专题
		 * 
		 */
		if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
		&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null
		&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgtitle()!=null){
			holder.nurseTopicTv.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgtitle());
		}
		if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
				&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null
				&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgdesc()!=null){
			holder.nurseDescTv.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgdesc());
			holder.nurse_ll.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3)));
		}
		if(nonulls(position,3,0)){
			Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(0))
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseRightIv);
	}
	if(nonulls(position,3,1)){
		Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(1))
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseCenterIv);
		}
	if(nonulls(position,3,2)){
		Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(3).getSgimgs().get(2))
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseLeftIv);
		}
		
		if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
		&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null
		&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgtitle()!=null){
			holder.nurseTopicTv2.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgtitle());
			holder.nurse_ll2.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4)));
		}
		if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
				&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null
				&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgdesc()!=null){
			holder.nurseDescTv2.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgdesc());
		}
		if(nonulls(position,4,0)){
			Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(0))
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseRightIv2);
	}
	if(nonulls(position,4,1)){
		Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(1))
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseCenterIv2);
		}
	if(nonulls(position,4,2)){
		Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(4).getSgimgs().get(2))
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseLeftIv2);
			}

		if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
		&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null
		&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgtitle()!=null){
			holder.nurseTopicTv3.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgtitle());
		}
		if(articleItem.get(position) !=null &articleItem.get(position).getGaiListtopic()!=null
				&articleItem.get(position).getGaiListtopic().getSglobalarticleitem()!=null
				&articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgdesc()!=null){
			holder.nurseDescTv3.setText(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgdesc());
			holder.nurse_ll3.setOnClickListener(new HrcategoryOnclik1(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5)));
		}
		if(nonulls(position,5,0)){
			Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(0))
					.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseRightIv3);
	}
	if(nonulls(position,5,1)){
		Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(1))
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseCenterIv3);
		}
	if(nonulls(position,5,2)){
		Glide.with(context).load(articleItem.get(position).getGaiListtopic().getSglobalarticleitem().get(5).getSgimgs().get(2))
				.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.nurseLeftIv3);
			}
		
		
	}
 
}
