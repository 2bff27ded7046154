/*
 * Pager adapter that serves a list of fragments with a matching list of Category titles; the
 * category at each index names the fragment at that index.
 */
package com.sollevik.dxyz.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sollevik.dxyz.bean.Category;

import java.util.ArrayList;
import java.util.List;

public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();
    ArrayList<Category> category = new ArrayList<Category>();
    public MyViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * Both lists are appended in one step, so they must have the same length; a shorter category
     * list makes getPageTitle fail for the extra pages.
     */
    public void addData(ArrayList<Category> category,List<Fragment> mFragments) {
        this.mFragments.addAll(mFragments);
        this.category.addAll(category);
        notifyDataSetChanged();
    }

    public void clearAdapter() {
        mFragments.clear();
        category.clear();
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return category.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
