/*
 * Serves the fragments passed to the constructor as pager pages, in list order. Tab titles come
 * from a fixed array of two entries indexed by position, so a list with more than two fragments
 * fails in getPageTitle.
 */
package com.sollevik.dxyz.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 视频详情页的两个标签：相关视频、评论
 */
public class VideoTableFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"相关视频", "评论"};
    /**
     * The caller's list is held as passed, and its order sets the page order.
     */
    private final List<Fragment> mFragments;

    public VideoTableFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
