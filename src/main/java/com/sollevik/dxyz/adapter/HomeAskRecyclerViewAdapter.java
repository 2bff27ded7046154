/*
 * Feeds a RecyclerView with Categorya news items, each shown in one of three shapes: video, image
 * or text. The constructor also starts a request for a pool of avatar images; rows bound after
 * that request succeeds get a random avatar from the pool. Each row also gets a random name and
 * like count the first time its holder is bound. Data arrives through addData, which reverses the
 * whole list, and an optional OnItemClickListener receives clicks and long clicks.
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Categorya;
import com.sollevik.dxyz.bean.ImgInfo;
import com.sollevik.dxyz.bean.RandomValue;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.util.StringUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.apache.http.Header;

public class HomeAskRecyclerViewAdapter extends
        RecyclerView.Adapter<HomeAskRecyclerViewHolder> {
    public LayoutInflater mLayoutInflater;
    public Context mContext;

    /**
     * Set once when the class loads, so MyApplication.getContext() must already return the running
     * application; it supplies the pwidth property used for image widths.
     */
    public static MyApplication appContext = (MyApplication) MyApplication
            .getContext();

    private ArrayList<Categorya> list = new ArrayList<Categorya>();
    /**
     * Empty until getheadpic succeeds; rows bound before then are given no avatar.
     */
    List<ImgInfo> headlist = new ArrayList<ImgInfo>();
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Each new adapter sends one avatar request right away, before any data is added.
     */
    public HomeAskRecyclerViewAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);

        getheadpic();

    }

    @Override
    public HomeAskRecyclerViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {
        View mView = mLayoutInflater.inflate(R.layout.homeaskadapter, parent,
                false);
        HomeAskRecyclerViewHolder mViewHolder = new HomeAskRecyclerViewHolder(
                mView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final HomeAskRecyclerViewHolder holder,
                                 final int position) {
        // Listeners are attached only if one was set before this bind; the position is captured
        // now, so it names the slot this row had when bound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so no click follows it.
                    mOnItemClickListener.onItemLongClick(holder.itemView, position);
                    return true;
                }
            });
        }

        Categorya ca = list.get(position);

        // A non-empty video URL marks a video item, a non-empty image URL an image item, and
        // anything else a text item. Each branch sets visibilities explicitly because holders are
        // recycled across shapes.
        if (!StringUtil.isEmpty(ca.getVideourl())) {
            // 是视频新闻
            holder.homeasktv1.setText(ca.getTitle());

            holder.homeasktv.setVisibility(View.GONE);
            holder.homeasktv1.setVisibility(View.VISIBLE);
            holder.image_play.setVisibility(View.VISIBLE);
            holder.homeaskiv.setVisibility(View.VISIBLE);

            // pwidth is parsed on every bind, so a missing or non-numeric property throws
            // NumberFormatException. Video thumbnails are 200 high, image items 105.
            Glide.with(mContext)
                    .load(ca.getVideoimgurl())
                    .override(Integer.parseInt(appContext.getProperty("pwidth")), 200)
                    .fitCenter()
                    .into(holder.homeaskiv);

            holder.vediohot_iv.setVisibility(View.VISIBLE);

        } else {
            if (!StringUtil.isEmpty(ca.getImg())) {
                // 是图片新闻

                holder.homeasktv.setText(ca.getTitle());

                holder.homeasktv.setVisibility(View.VISIBLE);
                holder.homeasktv1.setVisibility(View.GONE);
                holder.image_play.setVisibility(View.GONE);
                holder.homeaskiv.setVisibility(View.VISIBLE);

                holder.vediohot_iv.setVisibility(View.GONE);

                Glide.with(mContext)
                        .load(ca.getImg())
                        .override(Integer.parseInt(appContext.getProperty("pwidth")), 105)
                        .fitCenter()
                        .into(holder.homeaskiv);
            } else {
                // 是文字新闻
                holder.homeasktv.setText(ca.getTitle());
                holder.homeasktv.setVisibility(View.VISIBLE);
                holder.homeasktv1.setVisibility(View.GONE);
                holder.image_play.setVisibility(View.GONE);
                holder.homeaskiv.setVisibility(View.GONE);
            }
        }

        // The random name and count are set only while the name view still shows this exact
        // string; once it is replaced, a recycled holder keeps its earlier random values.
        if(holder.randomvalue_name.getText().equals("逆风")){
            /*随机点赞人数*/
            Random r=new Random();
            // nextInt(1000) gives a count from 0 to 999.
            holder.randomvalue_peoplenumber.setText(Integer.toString(r.nextInt(1000)));
            /*设置限定人名，默认人名为逆风*/
            holder.randomvalue_name.setText(RandomValue.getChineseName());
        }

        holder.homeaskdesctv.setText(ca.getDescribe());
        holder.pubtimeha.setText(ca.getTime());

        Random riv = new Random();
        // nextInt(size) returns 0 to size-1; for example, with five avatars any of indexes 0 to 4
        // can be chosen.
        if (headlist != null && headlist.size() > 0) {
            /*定义一个随机数作以展示用户头像*/
            int r = riv.nextInt(headlist.size() + 0) + 0;
            if (r >= 0 && r < headlist.size()) {
                Glide.with(mContext).load(headlist.get(r).getImgurl()).into(holder.homeuserhead);
            } else {
                Glide.with(mContext).load(headlist.get(0).getImgurl()).into(holder.homeuserhead);

            }
        }
    }

    protected void getheadpic() {
        asyncHttpClient.get(HttpConstants.RequestHead,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          byte[] responseBody) {
                        // Decodes the body with the platform's default charset before checking
                        // that it is valid JSON.
                        String result = new String(responseBody);
                        JsonValidator mJsonValidator = new JsonValidator();
                        if (!mJsonValidator.validate(result)) {
                            Toast.makeText(mContext, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            ResponseData ad = GsonUtil.fromJson(result,
                                    ResponseData.class);
                            // Only the exact string "200" counts as success; any other code shows
                            // the server's message.
                            if (ad.getResultcode().equals("200")) {
                                // No notify follows, so rows already on screen pick up avatars
                                // only when they are bound again.
                                headlist.addAll(ad.getResultvalue().getImgInfo());
                            } else {
                                Toast.makeText(mContext, ad.getResultmsg(),
                                        Toast.LENGTH_SHORT).show();

                            }
                        }
                    }

                    // A failed request is ignored and headlist stays empty, so no row ever gets an
                    // avatar.
                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                });
    }

    /**
     * The whole list is reversed, not just the new batch: [A, B] plus [C] becomes [C, B, A].
     */
    public void addData(ArrayList<Categorya> Categorya) {
        list.addAll(Categorya);
        //反转ArrayList
        Collections.reverse(list);
        notifyDataSetChanged();
    }

    public void clearAdapter() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * getCount and getItem are not RecyclerView overrides; the row count the RecyclerView uses
     * comes from getItemCount.
     */
    public int getCount() {
        return list.size();
    }

    public Categorya getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
