/*
 * Looks up every view of the homeaskadapter row once, when the holder is created, and keeps the
 * references in public fields. HomeAskRecyclerViewAdapter then fills those fields on each bind
 * instead of searching the row again. The constructor does the lookup and nothing else.
 */
package com.sollevik.dxyz.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevik.dxyz.R;

public class HomeAskRecyclerViewHolder extends RecyclerView.ViewHolder {

    public ImageView homeaskiv;
    public TextView homeasktv;
    public TextView homeasktv1;
    public ImageView image_play;
    public ImageView homeuserhead;
    public TextView randomvalue_name;
    public TextView homeaskdesctv;
    public TextView pubtimeha;
    public TextView randomvalue_peoplenumber;
    public ImageView vediohot_iv;

    /**
     * Each id must exist in the inflated layout; an id that is not found leaves its field null,
     * and the first bind that uses that field then throws.
     */
    public HomeAskRecyclerViewHolder(View itemView) {
        super(itemView);
        homeaskiv = (ImageView) itemView.findViewById(R.id.homeaskiv);
        homeasktv = (TextView) itemView.findViewById(R.id.homeasktv);
        homeasktv1 = (TextView) itemView.findViewById(R.id.homeasktv1);
        image_play = (ImageView) itemView.findViewById(R.id.image_play);
        vediohot_iv = (ImageView) itemView.findViewById(R.id.vediohot_iv);
        /*爱心图标和点赞人数*/
        randomvalue_peoplenumber = (TextView) itemView.findViewById(R.id.randomvalue_peoplenumber);
        /*用户头像*/
        homeuserhead = (ImageView) itemView.findViewById(R.id.homeuserhead);
        /*点赞人名*/
        randomvalue_name = (TextView) itemView.findViewById(R.id.randomvalue_name);
        /*描述*/
        homeaskdesctv = (TextView) itemView.findViewById(R.id.homeaskdesctv);
        /*时间*/
        pubtimeha = (TextView) itemView.findViewById(R.id.pubtimeha);

    }

}
