/*
 * Feeds a ViewPager with fragments and tab titles kept in parallel lists, where position n of each
 * list describes the same page. Callers append fragments together with either article items or
 * plain strings. Titles come from the article items when any exist, otherwise from the strings,
 * otherwise from a fixed fallback. Every change ends with notifyDataSetChanged so the pager counts
 * its pages again.
 */
package com.sollevik.dxyz.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sollevik.dxyz.bean.GlobalArticleItem;

import java.util.ArrayList;
import java.util.List;

public class MyViewLifePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();
    ArrayList<GlobalArticleItem> category = new ArrayList<GlobalArticleItem>();
    ArrayList<String> texts = new ArrayList<>();

    public MyViewLifePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The behavior flag goes straight to FragmentStatePagerAdapter, which uses it to decide
     * whether only the current page's fragment is resumed.
     */
    public MyViewLifePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * 暴露接口，传递数据给适配器
     *
     * @param fragment
     */
    public void addData(ArrayList<GlobalArticleItem> category, List<Fragment> fragment) {
        // Appends rather than replaces, so a second call without clearAdapter puts the new pages
        // after the old ones.
        mFragments.addAll(fragment);
        this.category.addAll(category);
        notifyDataSetChanged();
    }

    /**
     * 暴露接口，传递数据给适配器
     *
     * @param fragment
     */
    public void addDatas(ArrayList<String> category, List<Fragment> fragment) {
        mFragments.addAll(fragment);
        this.texts.addAll(category);
        notifyDataSetChanged();
    }


    /**
     * 清理Adapter
     */
    public void clearAdapter() {
        mFragments.clear();
        // Fragments are always cleared, but only one title list is: the item list when it holds
        // anything, otherwise the strings.
        if (category != null && category.size() != 0) {
            category.clear();
        } else if (texts != null && texts.size() != 0) {
            texts.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 此方法用来显示tab上的名字
     *
     * @param position
     * @return
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Item titles take priority over strings, and whichever list is used must be at least as
        // long as the fragment list, or get(position) throws.
        if (category != null && category.size() != 0) {
            return category.get(position).getGtitle();
        } else if (texts != null && texts.size() != 0) {
            return texts.get(position);
        } else {
            return "默认";
        }
    }

    @Override
    public Fragment getItem(int position) {
        //显示第几个页面
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
