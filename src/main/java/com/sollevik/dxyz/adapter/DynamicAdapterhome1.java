/*
 * Binds Categorya rows into a feed item whose layout depends on a style string given at
 * construction, and adds a random avatar, name and view count to each item. Rows without a link
 * show title and description plus a video cover, a single image or a grid of images, while rows
 * with a link show only their first image. The constructor starts an HTTP request that fills the
 * shared avatar list in the background. getView picks a random entry from that list, so items
 * bound before the response arrives get no avatar from it. An inner GridViewAdapter displays
 * multi-image rows inside each item.
 */
package com.sollevik.dxyz.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.activity.PhotoViewActivity;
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
import java.util.List;
import java.util.Random;

import org.apache.http.Header;

public class DynamicAdapterhome1 extends BaseAdapter {
    /**
     * Static, so it is initialised once when the class loads, from MyApplication.getContext().
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    private Context mContext;
    private ArrayList<Categorya> list = new ArrayList<>();
    /**
     * Shared between the network callback, which appends to it, and getView, which reads random
     * entries; it stays empty until a successful response arrives.
     */
    List<ImgInfo> headlist = new ArrayList<>();
    /**
     * Only compared against "home" in getView to pick which item layout to inflate.
     */
    String dstyle; //"home":首页 其他：其他页面
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

    public DynamicAdapterhome1(Context context, String style) {
        this.mContext = context;
        // Fires the avatar request before dstyle is assigned; nothing in the request reads dstyle.
        getheadpic();
        this.dstyle = style;
    }

    public void addData(ArrayList<Categorya> items) {
        // Appends, so reloading requires clearAdapter first.
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void clearAdapter() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Categorya getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Both layouts are looked up with the same ids and every result is used without a null
        // check, so each layout must contain all of these views.
        if (convertView == null) {
            holder = new ViewHolder();
            if (dstyle.equals("home")) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_home_dynamic_item3, null);
            } else
                convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_home_dynamic_item2, null);
            holder.reason_imagpai = (ImageView) convertView.findViewById(R.id.reason_item_imgpai);
            holder.reason_imagpai1 = (ImageView) convertView.findViewById(R.id.reason_item_imgpai1);
            holder.reason_title = (TextView) convertView.findViewById(R.id.reason_item_text1);
            holder.reason_desc = (TextView) convertView.findViewById(R.id.reason_item_text2);
            holder.image_play = (ImageView) convertView.findViewById(R.id.image_play);
            holder.main_titlecontent_ll = (LinearLayout) convertView.findViewById(R.id.main_titlecontent_ll);
            holder.home_dynamic_gv = (GridView) convertView.findViewById(R.id.home_dynamic_gv);
            holder.mainone_img_rl = (RelativeLayout) convertView.findViewById(R.id.mainone_img_rl);
            holder.randomvalue_name = (TextView) convertView.findViewById(R.id.randomvalue_name);
            holder.pubtimeha = (TextView) convertView.findViewById(R.id.pubtimeha);
            holder.homeuserhead = (ImageView) convertView.findViewById(R.id.homeuserhead);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Categorya category = getItem(position);
        // The no-link branch first resets every picture view to a default, so a recycled view
        // never keeps a previous row's grid or play icon before one case below overrides it.
        if (category.getLink().equals("")) {
            //互动
            holder.mainone_img_rl.setVisibility(View.VISIBLE);
            holder.main_titlecontent_ll.setVisibility(View.VISIBLE);
            holder.reason_imagpai1.setVisibility(View.GONE);
            holder.reason_imagpai.setVisibility(View.VISIBLE);
            holder.image_play.setVisibility(View.GONE);
            holder.home_dynamic_gv.setVisibility(View.GONE);
            // Priority is a video URL, then exactly one non-empty image, then several images, then
            // nothing; for example, a row with no video and three images shows a grid of three.
            if (!StringUtil.isEmpty(category.getVideourl())) {
                //视频：加载视频封面图
                holder.mainone_img_rl.setVisibility(View.VISIBLE);
                holder.home_dynamic_gv.setVisibility(View.GONE);
                holder.reason_imagpai.setVisibility(View.VISIBLE);
                holder.image_play.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(category.getVideoimgurl()).into(holder.reason_imagpai);
            } else if (category.getImgs().size() == 1 && !StringUtil.isEmpty(category.getImgs().get(0))) {
                holder.mainone_img_rl.setVisibility(View.VISIBLE);
                holder.home_dynamic_gv.setVisibility(View.GONE);
                holder.reason_imagpai.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(category.getImgs().get(0)).into(holder.reason_imagpai);
                holder.image_play.setVisibility(View.GONE);
            } else if (category.getImgs().size() > 1) {
                holder.home_dynamic_gv.setVisibility(View.VISIBLE);
                holder.mainone_img_rl.setVisibility(View.GONE);
                holder.reason_imagpai.setVisibility(View.GONE);
                holder.image_play.setVisibility(View.GONE);
                // A new grid adapter is built on every bind and filled after it is attached; its
                // own addData call refreshes the grid.
                GridViewAdapter adgv = new GridViewAdapter(mContext);
                holder.home_dynamic_gv.setAdapter(adgv);
                adgv.addData(category.getImgs());
            } else {
                holder.reason_imagpai.setVisibility(View.GONE);
                holder.image_play.setVisibility(View.GONE);
                holder.home_dynamic_gv.setVisibility(View.GONE);
                holder.mainone_img_rl.setVisibility(View.GONE);
            }
        } else {
            //专题
            holder.home_dynamic_gv.setVisibility(View.GONE);
            // Rows with a link read getImgs().get(0) without a size check, so they need at least
            // one image or the call throws IndexOutOfBoundsException.
            holder.main_titlecontent_ll.setVisibility(View.GONE);
            holder.reason_imagpai1.setVisibility(View.VISIBLE);
            holder.mainone_img_rl.setVisibility(View.VISIBLE);
            holder.reason_imagpai.setVisibility(View.GONE);
            holder.image_play.setVisibility(View.GONE);
            Glide.with(mContext).load(category.getImgs().get(0)).into(holder.reason_imagpai1);
        }
        String title = category.getTitle();
        // Applies to both kinds of row: a title under 25 characters is shown as it is, otherwise
        // it goes through getConvert3gpString with a limit of 28 and an ellipsis.
        if (title.length() < 25) {
            holder.reason_title.setText(title);
        } else {
            holder.reason_title.setText(StringUtil.getConvert3gpString(title, 28, "..."));
        }
        String content = category.getDescribe();
        // Empty descriptions leave the view unchanged; a text of 50 characters or more goes
        // through the helper with a limit of 50.
        if (!StringUtil.isEmpty(content)) {
            if (content.length() < 50) {
                holder.reason_desc.setText(content);
            } else {
                holder.reason_desc.setText(StringUtil.getConvert3gpString(content, 50, "..."));
            }
        }
        // The name is generated only while the view still holds exactly this literal, so once a
        // view has been filled, recycling it keeps the generated name.
        if (holder.randomvalue_name.getText().equals("逆风")) {
            Random r = new Random();
            // nextInt(1000) gives a count from 0 to 999, shown after a generated name and three
            // spaces.
            holder.randomvalue_name.setText(RandomValue.getChineseName() + "   " + r.nextInt(1000) + "人查看");
        }
        holder.pubtimeha.setText(category.getTime());
        Random riv = new Random();
        // Nothing is loaded while the avatar list is empty; with four entries, nextInt(4) picks
        // index 0 to 3, so the same row can show a different avatar each time it is bound.
        if (headlist != null && headlist.size() > 0) {
            int num = riv.nextInt(0 + headlist.size()) + 0;
            if (num >= 0 && num < headlist.size()) {
                Glide.with(mContext).load(headlist.get(num).getImgurl()).into(holder.homeuserhead);
            } else
                Glide.with(mContext).load(headlist.get(0).getImgurl()).into(holder.homeuserhead);
        }
        return convertView;
    }

    /**
     * Shows one image per URL string inside a multi-image row; a new instance is made for every
     * bind of such a row.
     */
    private class GridViewAdapter extends BaseAdapter {
        ArrayList<String> imgsgv = new ArrayList<String>();
        Context contextgv;

        public GridViewAdapter(Context context) {
            this.contextgv = context;
        }

        public void addData(ArrayList<String> imgs) {
            imgsgv.addAll(imgs);
            notifyDataSetChanged();
        }

        public void clearAdapter() {
            imgsgv.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return imgsgv.size();
        }

        @Override
        public Object getItem(int position) {
            return imgsgv.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHoldergv holder;
            if (convertView == null) {
                holder = new ViewHoldergv();
                // Inflates with the outer adapter's context, not the contextgv field.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.dynamic_gridview_item, null);
                holder.ivgv = (ImageView) convertView.findViewById(R.id.main_gv_img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHoldergv) convertView.getTag();
            }
            // Each grid cell loads its URL directly, with no placeholder.
            Glide.with(mContext).load(imgsgv.get(position)).into(holder.ivgv);
            return convertView;
        }

    }

    /**
     * Caches the single image view of a grid cell.
     */
    static class ViewHoldergv {
        public ImageView ivgv;
    }

    static class ViewHolder {
        public TextView reason_desc;
        public TextView reason_title;
        public ImageView reason_imagpai;
        public ImageView reason_imagpai1;
        public ImageView image_play;//视频播放标志
        public LinearLayout main_titlecontent_ll;
        public GridView home_dynamic_gv;
        public RelativeLayout mainone_img_rl;
        public TextView randomvalue_name;
        public TextView pubtimeha;
        public ImageView homeuserhead;
    }

    class MyOnclickListener implements View.OnClickListener {
        private String photo;

        public MyOnclickListener(String photo) {
            this.photo = photo;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(mContext, PhotoViewActivity.class);
            intent.putExtra("photo", photo);
            mContext.startActivity(intent);
        }
    }

    /**
     * Sends a GET to HttpConstants.RequestHead; a failure does nothing, so the avatar list simply
     * stays as it was.
     */
    protected void getheadpic() {
        asyncHttpClient.get(HttpConstants.RequestHead, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes the body with the platform default charset before validating it.
                String result = new String(responseBody);//json格式的字符串
                JsonValidator jsonValidator = new JsonValidator();
                boolean ifJson = jsonValidator.validate(result);
                // Invalid JSON only shows a toast, and no avatars are added.
                if (!ifJson) {
                    Toast.makeText(mContext, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                } else {
                    ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
                    // Only a resultcode of "200" adds entries; any other code shows the server's
                    // message as a toast.
                    if (responseData.getResultcode().equals("200")) {
                        // Appends without calling notifyDataSetChanged, so only items bound after
                        // this point pick up avatars.
                        headlist.addAll(responseData.getResultvalue().getImgInfo());
                    } else {
                        Toast.makeText(mContext, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }
}
