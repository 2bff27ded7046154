/*
 * Shows a hospital's header details above a two-tab pager, and fills all of it from one presenter
 * request. Once the activity is created, the fragment asks its MainPresenter for hospital category
 * data, and the presenter answers through the MainView callbacks. On a "200" result,
 * getDataSuccess fills the header views and gives each page its data through an argument bundle:
 * the category list to the first page and the hospital text to the second. It then connects the
 * ViewPager to the TabLayout. Any other result code, or a failed request, shows a toast.
 */
package com.sollevik.dxyz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.adapter.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiseaseLibraryFragment extends MvpFragment<MainPresenter> implements MainView, ViewPager.OnPageChangeListener {


    @Bind(R.id.hospital_item_iv)
    ImageView hospitalItemIv;

    @Bind(R.id.hospital_title_tv)
    TextView hospitalTitleTv;

    @Bind(R.id.hospital_grade_tv)
    TextView hospitalGradeTv;

    @Bind(R.id.hospital_nature_tv)
    TextView hospitalNatureTv;

    @Bind(R.id.ratingbar)
    AppCompatRatingBar ratingbar;

    @Bind(R.id.professor_item_score)
    TextView professorItemScore;

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    @Bind(R.id.viewPager)
    ViewPager viewPager;

    private View rootView = null;
    MyViewPagerAdapter mViewPagerAdapter;
    /**
     * Tab titles, paired by index with mFragments when both are handed to the adapter.
     */
    ArrayList<String> diseaseLibrarys = new ArrayList<>();


    @Override
    public void getDataSuccess(MainModel data) {
        // Putting the constant first means a null result code falls through to the toast branch
        // instead of throwing.
        if ("200".equals(data.getResultcode())) {

            Glide.with(getActivity()) // 上下文
                    .load(data.getResultvalue().getHospitalc().getHimgurl()) // 地址
                    .centerCrop() // 居中裁剪 实际就是ImageView的ScaleType
                    .into(hospitalItemIv);

            hospitalTitleTv.setText(data.getResultvalue().getHospitalc().getHname());
            hospitalGradeTv.setText(data.getResultvalue().getHospitalc().getHgrade());
            hospitalNatureTv.setText(data.getResultvalue().getHospitalc().getHnature());
            // The score string must parse as a float, for example "4.5" gives four and a half
            // stars; the same raw string is shown as text on the next line.
            ratingbar.setRating(Float.parseFloat(data.getResultvalue().getHospitalc().getHscore()));
            professorItemScore.setText(data.getResultvalue().getHospitalc().getHscore());


            // Only the first two tab names are used, and a list with fewer than two throws
            // IndexOutOfBoundsException; this list is never cleared here, so each successful
            // response appends two more titles.
            diseaseLibrarys.add(data.getResultvalue().getTabname().get(0));
            diseaseLibrarys.add(data.getResultvalue().getTabname().get(1));

            // The child fragment manager is used because the pages live inside this fragment
            // rather than directly in the activity.
            mViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
            mFragments = new ArrayList<Fragment>();
            DiseaseLibraryFragmentOne one = new DiseaseLibraryFragmentOne();
            Bundle args1 = new Bundle();
            // The key "categorykey" must match the one DiseaseLibraryFragmentOne reads in
            // onAttach, and the category list must be Serializable to go into the bundle.
            args1.putSerializable("categorykey", data.getResultvalue().getCategory());
            one.setArguments(args1);

            DiseaseLibraryFragmentTwo two = new DiseaseLibraryFragmentTwo();
            Bundle args2 = new Bundle();
            // DiseaseLibraryFragmentTwo reads "hinfo" in its onAttach and shows it once its view
            // exists.
            args2.putString("hinfo", data.getResultvalue().getHospitalc().getHcontent());
            two.setArguments(args2);


            mFragments.add(one);
            mFragments.add(two);
            // Title 0 pairs with page one and title 1 with page two.
            mViewPagerAdapter.addDatas(diseaseLibrarys, mFragments);
            viewPager.setAdapter(mViewPagerAdapter);
            //ViewPager缓存页数,Page超过该值后会创建新Page
            viewPager.setOffscreenPageLimit(2);
            viewPager.addOnPageChangeListener(this);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // setupWithViewPager builds the tabs from the adapter's pages, so the adapter has to
            // be set on the pager before this call.
            tabLayout.setupWithViewPager(viewPager);
        } else {
            ToastUtils.show(data.getResultmsg());
        }
    }

    @Override
    public void getDataFail(String msg) {
        // The presenter's message is not shown; the user always sees the same localized network
        // error.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected MainPresenter createPresenter() {
        // The presenter keeps this fragment as its MainView and reports results through
        // getDataSuccess and getDataFail.
        return new MainPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_diseaselibrary, container, false);
        // Binding happens right after inflation so that the view fields are filled before initBase
        // runs and before any data arrives.
        ButterKnife.bind(this, rootView);
        initBase();
        return rootView;
    }

    @OnClick({R.id.hospital_item_iv, R.id.hospital_title_tv, R.id.hospital_grade_tv, R.id.hospital_nature_tv, R.id.ratingbar, R.id.professor_item_score, R.id.tabLayout, R.id.viewPager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hospital_item_iv:

                break;
            case R.id.hospital_title_tv:

                break;
            case R.id.hospital_grade_tv:

                break;
            case R.id.hospital_nature_tv:

                break;
            case R.id.ratingbar:

                break;
            case R.id.professor_item_score:

                break;
            case R.id.tabLayout:

                break;
            case R.id.viewPager:

                break;
        }
    }

    private void initBase() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is started here, after onCreateView has bound the views, so getDataSuccess
        // can write into them.
        mvpPresenter.hospitalcategoryRetrofitRxjava();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getArguments();

    }

    public static DiseaseLibraryFragment newInstance() {
        DiseaseLibraryFragment fragment = new DiseaseLibraryFragment();
        return fragment;
    }

    /**
     * Assigned only in getDataSuccess, so it stays null until the first successful response.
     */
    private List<Fragment> mFragments;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field back to null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
