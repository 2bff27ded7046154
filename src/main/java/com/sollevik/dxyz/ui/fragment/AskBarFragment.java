/*
 * Shows an ask bar, made of a text input and a submit view, above a scrollable tab strip and a
 * pager with one page per question category loaded from the server. onCreateView inflates the
 * layout, binds the views and creates the pager adapter. onViewCreated then asks the presenter for
 * categories. getDataSuccess builds one AskBarFragmentItem per category, passing the category's
 * gid and title as arguments, and then links adapter, pager and tabs. Tapping submit sends the
 * typed text through the same presenter, and server responses come back through the MainView
 * callbacks.
 */
package com.sollevik.dxyz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class AskBarFragment extends MvpFragment<MainPresenter> implements MainView, ViewPager.OnPageChangeListener{
    @Bind(R.id.ask_bar_edt)
    EditText askBarEdt;
    @Bind(R.id.ask_bar_tv)
    TextView askBarTv;
    @Bind(R.id.id_tablayout)
    TabLayout idTablayout;
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    private View rootView = null;
    /**
     * Rebuilt from scratch on each successful response that carries categories. Index i holds the
     * page for category i.
     */
    private List<Fragment> mFragments;
    /**
     * Created in Baseinit during onCreateView, so it exists before the category request in
     * onViewCreated can answer.
     */
    MyViewPagerAdapter mViewPagerAdapter;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       // Issued only after the views are bound, because getDataSuccess writes to idViewpager and
       // idTablayout.
       mvpPresenter.askbarRetrofitRxjava();
    }

    @Override
    public void getDataSuccess(MainModel model) {
        // The result code is compared as the string "200". Any other code skips page building, but
        // the message toast below still shows.
        if ("200".equals(model.getResultcode())) {
            // A null or empty category list leaves the pager without an adapter, so no tabs
            // appear.
            if (( model.getResultvalue().getCategory() != null ) && (model.getResultvalue().getCategory().size() != 0 )){
                mFragments = new ArrayList<>();
                for (int i = 0; i < model.getResultvalue().getCategory().size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString("categorygid",model.getResultvalue().getCategory().get(i).getGid());
                    bundle.putString("categorygtitle",model.getResultvalue().getCategory().get(i).getGtitle());
                    AskBarFragmentItem mNewFragmentItem = new AskBarFragmentItem();
                    mNewFragmentItem.setArguments(bundle);
                    // Inserting at i while the list size is also i appends. For three categories,
                    // pages 0, 1 and 2 follow the server's order.
                    mFragments.add(i, mNewFragmentItem);
                }
                mViewPagerAdapter.addData(model.getResultvalue().getCategory(), mFragments);
                //绑定
                idViewpager.setAdapter(mViewPagerAdapter);
                // keep every category page in memory
                idViewpager.setOffscreenPageLimit(model.getResultvalue().getCategory().size());
                idViewpager.addOnPageChangeListener(this);
                // Scrollable mode lets a long category list overflow sideways instead of squeezing
                // every tab into the screen width.
                idTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                // setupWithViewPager creates the tabs from the adapter's page titles and keeps tab
                // and page selection in step.
                idTablayout.setupWithViewPager(idViewpager);
            }else {
                if ("askcontent".equals(model.getResultvalue().getAskcontent())){
                }
            }
        }
        // Runs for every response, whatever its code.
        ToastUtils.show(model.getResultmsg());
    }


    @Override
    public void getDataFail(final String message) {
        // The message argument is not shown; the user always sees the fixed network-error string.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {

        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.ask_bar_fragment, container, false);
        // Binding must come before Baseinit and before onViewCreated, which both use the bound
        // fields.
        ButterKnife.bind(this, rootView);
        Baseinit();
        return rootView;
    }

    private void Baseinit() {
        // The child fragment manager owns the category pages, so they are nested in this
        // fragment's lifecycle.
        mViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
    }

    public static AskBarFragment newInstance() {
        AskBarFragment fragment = new AskBarFragment();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so callbacks arriving later must not
        // touch them.
        ButterKnife.unbind(this);
    }



    @OnClick(R.id.ask_bar_tv)
    public void onViewClicked() {
        // Sends the current text unchanged; an empty box sends an empty string.
        mvpPresenter.submitproblemRetrofitRxjava(askBarEdt.getEditableText().toString());
    }
}
