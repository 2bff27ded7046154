/*
 * Shows a fast-scrolling list of cities from CityData, filters it as the user types, and returns
 * the tapped entry to the caller as the "city" extra before finishing. Each text change cancels
 * any running SearchListTask and starts a new one. The task filters contactList on a background
 * thread, then on the UI thread swaps in a new CityAdapter over either the filtered results or the
 * full list. inSearchMode and filterList are shared between the task and the click handler, which
 * reads the same list the current adapter shows so positions line up.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.CityItem;
import com.sollevik.dxyz.constans.CityData;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.adapter.CityAdapter;
import com.sollevik.dxyz.ui.widget.ContactItemInterface;
import com.sollevik.dxyz.ui.widget.ContactListViewImpl;

import java.util.ArrayList;
import java.util.List;

public class CityListActivity extends MvpActivity<MainPresenter> implements MainView, TextWatcher, View.OnClickListener {
    private static final String TAG = "CityListActivity";
    private Context context_ = this;
    @Bind(R.id.input_search_query)
    EditText inputSearchQuery;
    @Bind(R.id.button_search)
    ImageButton buttonSearch;
    @Bind(R.id.searchBarContainer)
    RelativeLayout searchBarContainer;
    @Bind(R.id.listview)
    ContactListViewImpl listview;
    /**
     * This flag is set only in onPostExecute, together with the adapter, so it tells which list
     * the list view is currently showing.
     */
    boolean inSearchMode = false;
    List<ContactItemInterface> contactList;
    List<ContactItemInterface> filterList;
    private String searchString;
    private SearchListTask curSearchTask = null;
    private Object searchLock = new Object();
    /**
     * Runs one search. params[0] is the already trimmed, upper-cased query, and an empty query
     * means leave search mode and show the whole list.
     */
    private class SearchListTask extends AsyncTask<String, Void, String> {
        private List<ContactItemInterface> results = new ArrayList<ContactItemInterface>();
        private boolean searchMode;

        @Override
        protected String doInBackground(String... params) {
            results.clear();
            String filterStr = params[0];
            // For example, typing " bei " gives "BEI", so searchMode is true. An empty query
            // leaves results empty and searchMode false.
            searchMode = (filterStr.length() > 0);
            if (searchMode) {


                for (ContactItemInterface contact : contactList) {

                    ContactItemInterface item = contact;
                    // Every entry in contactList must be a CityItem, or this cast throws.
                    CityItem item1 = (CityItem) item;
                    boolean selected = false;
                    // The full name is upper-cased before matching, so it matches the upper-cased
                    // query regardless of case: "Beijing" becomes "BEIJING", which contains "BEI".
                    // The nickname is compared as stored.
                    if (item1.getFullName().toUpperCase().indexOf(filterStr) > -1) {
                        selected = true;
                    }
                    if (item1.getNickName().indexOf(filterStr) > -1) {
                        selected = true;
                    }
                    if (selected) {
                        results.add(item);
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // This runs on the UI thread only for a task that was not cancelled, so a superseded
            // search never replaces the adapter.
            synchronized (searchLock) {
                filterList = results;
                inSearchMode = searchMode;

                if (inSearchMode) {
                    // A fresh adapter is built each time, over filterList in search mode or the
                    // untouched contactList otherwise. The adapter and the list view are given the
                    // same mode flag.
                    CityAdapter cityAdapter = new CityAdapter(context_, R.layout.city_item, filterList);
                    cityAdapter.setInSearchMode(true);
                    listview.setInSearchMode(true);
                    listview.setAdapter(cityAdapter);
                } else {
                    CityAdapter cityAdapter = new CityAdapter(context_, R.layout.city_item, contactList);
                    cityAdapter.setInSearchMode(false);
                    listview.setInSearchMode(false);
                    listview.setAdapter(cityAdapter);
                }
            }

        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_citylist;
    }

    @Override
    public void getDataSuccess(MainModel model) {

    }

    @Override
    public void getDataFail(String error) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        // Uses the caller's "categorygtitle" extra as the toolbar title when present, otherwise
        // the select-province string.
        if (getIntent().getStringExtra("categorygtitle")!=null){
            getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
        }else
        getToolbarTitle().setText(getString(R.string.select_province));
        filterList = new ArrayList<ContactItemInterface>();
        // contactList is loaded once here and is not modified afterwards; searches build separate
        // result lists.
        contactList = CityData.getSampleContactList();
        CityAdapter cityAdapter = new CityAdapter(this, R.layout.city_item, contactList);
        listview.setFastScrollEnabled(true);
        listview.setAdapter(cityAdapter);
        inputSearchQuery.addTextChangedListener(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<ContactItemInterface> dataList;
                // The position indexes whichever list backs the current adapter, which
                // inSearchMode tracks.
                if (inSearchMode)
                    dataList = filterList;
                else
                    dataList = contactList;
                Intent intent = new Intent();
                // A display string starting with "#" is returned and shown without that first
                // character, so "#ABC" becomes "ABC".
                if (dataList.get(position).getDisplayInfo().startsWith("#")){
                    intent.putExtra("city", dataList.get(position).getDisplayInfo().substring(1));
                    ToastUtils.show(getString(R.string.you_select) + dataList.get(position).getDisplayInfo().substring(1));
                }else {
                    intent.putExtra("city", dataList.get(position).getDisplayInfo());
                    ToastUtils.show(getString(R.string.you_select) + dataList.get(position).getDisplayInfo());
                }
                // Hands the chosen name back to the caller under result code 2 and closes the
                // screen.
                CityListActivity.this.setResult(2, intent);
                CityListActivity.this.finish();
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        searchString = inputSearchQuery.getText().toString().trim().toUpperCase();
        // An unfinished earlier search is cancelled so its results are never posted. Its
        // background loop may still run to the end, but onPostExecute is skipped.
        if (curSearchTask != null
                && curSearchTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                curSearchTask.cancel(true);
            } catch (Exception e) {
                Log.i(TAG, "Fail to cancel running search task");
            }

        }
        // An AsyncTask instance can be executed only once, so each text change needs a new task.
        curSearchTask = new SearchListTask();
        curSearchTask.execute(searchString);
    }
}
