/*
 * Shows a horizontal row of topic cards, each with a cropped image and a title taken from a
 * caller-supplied list of ArticleItem, and opens DetailActivity for the tapped card. The
 * constructor stores the list and the context. onCreateViewHolder always builds a
 * TopicHorizontalItem, and onBindViewHolder casts to it and delegates to bindTopicHorizontal. That
 * method loads the image with Glide, sets the title and installs a click listener that copies the
 * item's fields into Intent extras.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.ui.activity.DetailActivity;

import java.util.ArrayList;

public class TopicHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

   /**
    * The empty list created here is replaced by whatever the constructor receives, which can be
    * null; getItemCount then reports zero rows.
    */
   ArrayList<ArticleItem> marticleItem =new ArrayList<>();

    Context mcontext;
    /**
     * Holds the caller's list by reference, so changes the caller later makes to it are read at
     * the next bind.
     */
    public TopicHorizontalAdapter(ArrayList<ArticleItem> marticleItem, Context mcontext){
        this.marticleItem=marticleItem;
        this.mcontext=mcontext;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
         // Inflates with attachToRoot false, because RecyclerView attaches item views itself; the
         // view type is ignored since every row is the same card.
         return new TopicHorizontalItem(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_required_topic_item, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TopicHorizontalItem topicHorizontalItem=(TopicHorizontalItem) viewHolder;
        bindTopicHorizontal(topicHorizontalItem,i);

    }
    public void bindTopicHorizontal(final TopicHorizontalItem holderTopicHorizontal, final int i) {
        // DiskCacheStrategy.ALL keeps both the fetched original and the center-cropped result on
        // disk, so scrolling back to a card reuses the cached image.
        Glide.with(mcontext).load(marticleItem.get(i).getAimgurl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holderTopicHorizontal.categoryTopicIv);
        holderTopicHorizontal.topicTv.setText(marticleItem.get(i).getAtitle());
        // Only the image is clickable; the listener captures the bind-time index i and reads the
        // list at that index when tapped.
        holderTopicHorizontal.categoryTopicIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(mcontext,DetailActivity.class);
                // Prefixing with an empty string turns each value into a String extra, so
                // DetailActivity can read these four with getStringExtra.
                intent.putExtra("aid", ""+marticleItem.get(i).getAid() );
                intent.putExtra("atitle", ""+marticleItem.get(i).getAtitle() );
                intent.putExtra("adesc", ""+marticleItem.get(i).getAdescribe());
                intent.putExtra("aphoto", ""+marticleItem.get(i).getAimgurl());
                intent.putExtra("alink", marticleItem.get(i).getAlink());
                intent.putExtra("gstyle", marticleItem.get(i).getGstyle());
                // The title extra is the item's gtitle with a fixed suffix appended.
                intent.putExtra("categorygtitle",marticleItem.get(i).getGtitle()+"详情");
                mcontext.startActivity(intent);

            }

        });

    }

    @Override
    public int getItemCount() {
        if (marticleItem == null) {
            return 0;
        }
        return marticleItem.size();

    }


    public class TopicHorizontalItem extends RecyclerView.ViewHolder{
        ImageView categoryTopicIv;
        TextView topicTv;
        public TopicHorizontalItem(View itemView) {
            super(itemView);
            categoryTopicIv= itemView.findViewById(R.id.category_topic_iv);
            topicTv=itemView.findViewById(R.id.topic_tv);


        }
    }
}
