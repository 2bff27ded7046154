/*
 * Shows a two-level list: disease categories, plus the article items of whichever category is
 * selected. Tapping an item opens its link in WebViewActivity. onAttach reads the category list
 * from the "categorykey" argument and copies each category's child list into a parallel list, so
 * category index i and child list index i refer to the same category. initBase shows the first
 * category as selected together with its items. Each category tap then replaces both the item
 * adapter and the item click handler. The location field carries the tapped category index from
 * the category click to the later item click.
 */
package com.sollevik.dxyz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.bean.SGlobalArticleItem;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.adapter.DiseaseLibraryAdapter;
import com.sollevik.dxyz.ui.adapter.SubAdapter;
import com.sollevik.dxyz.ui.view.MymultiListView;

import java.util.ArrayList;

public class DiseaseLibraryFragmentOne extends MvpFragment<MainPresenter> implements MainView {


    @Bind(R.id.sublistview)
    MymultiListView sublistview;

    @Bind(R.id.mymultilistview)
    MymultiListView mymultilistview;

    private View rootView = null;

    private DiseaseLibraryAdapter myAdapter;
    private SubAdapter subAdapter;
    String categorygid, categorygtitle;
    /**
     * Parallel to gDiseaselistchild: entry i here owns child list i there.
     */
    ArrayList<GlobalArticleItem> gDiseaselist;
    ArrayList<SGlobalArticleItem> cc;
    ArrayList<ArrayList<SGlobalArticleItem>> gDiseaselistchild;


    @Override
    public void getDataSuccess(MainModel data) {
        if ("200".equals(data.getResultcode())) {

        } else {
            ToastUtils.show(data.getResultmsg());
        }
    }

    @Override
    public void getDataFail(String msg) {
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
        return new MainPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_diseaselibrary_one, container, false);
        ButterKnife.bind(this, rootView);
        initBase();
        return rootView;
    }

    private void initBase() {
        // onAttach has already filled gDiseaselist before onCreateView runs, so the adapter starts
        // with the full category list.
        myAdapter = new DiseaseLibraryAdapter(getActivity(), gDiseaselist);
        mymultilistview.setAdapter(myAdapter);
        // Row 0 is highlighted to match the items of category 0, which selectDefult shows;
        // invalidating forces the rows to redraw with the new selection.
        myAdapter.setSelectedPosition(0);
        myAdapter.notifyDataSetInvalidated();
        selectDefult();
        mymultilistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                // Stored in a field because the inner listener's own position parameter is the
                // item position and hides this category position.
                location = position;
                myAdapter.setSelectedPosition(position);
                myAdapter.notifyDataSetInvalidated();
                // A new adapter is built on every tap, from the whole child list plus the selected
                // category index.
                subAdapter = new SubAdapter(getActivity(), gDiseaselistchild, position);
                sublistview.setAdapter(subAdapter);
                sublistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {

                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        // For example, tapping category 2 and then item 5 opens
                        // gDiseaselistchild.get(2).get(5)'s URL, passed under the extra key
                        // "alink".
                        intent.putExtra("alink", gDiseaselistchild.get(location).get(position).getSwturl());
                        getActivity().startActivity(intent);
                    }
                });
            }
        });


    }

    /**
     * Starts at 0, matching the category that selectDefult shows by default.
     */
    int location = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fresh lists are created on every attach, so attaching again does not append a second
        // copy of the child lists.
        gDiseaselist = new ArrayList<GlobalArticleItem>();
        gDiseaselistchild = new ArrayList<ArrayList<SGlobalArticleItem>>();
        Bundle args = getArguments();
        if (args != null) {
            args = getArguments();
            if (args != null) {
                // The parent must supply this key; when it is absent getSerializable returns null,
                // and the size() call below throws.
                gDiseaselist = (ArrayList<GlobalArticleItem>) args.getSerializable("categorykey");

                for (int i = 0; i < gDiseaselist.size(); i++) {
                    gDiseaselistchild.add(gDiseaselist.get(i).getSglobalarticleitem());
                }
            }
        }


    }

    public static DiseaseLibraryFragmentOne newInstance() {
        DiseaseLibraryFragmentOne fragment = new DiseaseLibraryFragmentOne();
        return fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void selectDefult() {

        myAdapter.notifyDataSetInvalidated();
        // Needs at least one category, because both the adapter and the click handler below use
        // index 0.
        subAdapter = new SubAdapter(getActivity(), gDiseaselistchild, 0);
        sublistview.setAdapter(subAdapter);
        sublistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // Index 0 is fixed here; this handler is active only until the first category tap,
                // when initBase's listener replaces it with one that uses location.
                intent.putExtra("alink", gDiseaselistchild.get(0).get(position).getSwturl());
                getActivity().startActivity(intent);
            }
        });
    }


}
