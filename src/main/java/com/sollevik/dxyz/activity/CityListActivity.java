/*
 * Shows a fast-scroll list of cities from CityData, filters it as the user types, and returns the
 * tapped entry to the caller. Each edit of the search box cancels any unfinished SearchListTask
 * and starts a new one. The task matches names on a background thread, then on the UI thread it
 * swaps filterList, inSearchMode and the list adapter together. A tap reads from whichever list is
 * shown, drops a leading # from its display text, and finishes with result code 2 and the name as
 * the city extra.
 */
package com.sollevik.dxyz.activity;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.adapter.CityAdapter;
import com.sollevik.dxyz.bean.CityItem;
import com.sollevik.dxyz.common.CityData;
import com.sollevik.dxyz.weidgt.ContactItemInterface;
import com.sollevik.dxyz.weidgt.ContactListViewImpl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CityListActivity extends BaseActivity implements TextWatcher,View.OnClickListener {


    private static final String TAG = "MainActivity2";

    private ContactListViewImpl listview;
    private EditText searchBox;
    private String searchString;

    private Context context_ = this;
    private Object searchLock = new Object();
    /**
     * True while a non-empty search is shown; taps use it to pick filterList or contactList, so
     * that the position matches the adapter on screen.
     */
    boolean inSearchMode = false;

    /**
     * The latest search; it is replaced on every edit so that an older one can be cancelled.
     */
    private SearchListTask curSearchTask = null;
    TextView title_tv_center;

    private ImageView title_mv;
    List<ContactItemInterface> contactList;
    List<ContactItemInterface> filterList;

    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.citylist);
        title_mv = (ImageView) findViewById(R.id.title_mv);
        title_mv.setOnClickListener(this);
        filterList = new ArrayList<>();
        contactList = CityData.getSampleContactList();
        title_tv_center = (TextView) findViewById(R.id.title_tv_center);
        title_tv_center.setText("选择省份");
        final CityAdapter adapter = new CityAdapter(this, R.layout.city_item,
                contactList);

        listview = (ContactListViewImpl) findViewById(R.id.listview);
        listview.setFastScrollEnabled(true);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View v, int position,
                                    long id) {
                List<ContactItemInterface> data = inSearchMode ? filterList
                        : contactList;
                Intent i = new Intent();
                // A display text such as #X is returned as X, and any other text is returned
                // unchanged.
                if (data.get(position).getDisplayInfo().startsWith("#")) {
                    i.putExtra("city", data.get(position).getDisplayInfo()
                            .substring(1));
                    Toast.makeText(context_, "您选择了："+data.get(position).getDisplayInfo()
                            .substring(1), Toast.LENGTH_SHORT).show();
                } else {
                    i.putExtra("city", data.get(position).getDisplayInfo());
                    Toast.makeText(context_, "您选择了："+data.get(position).getDisplayInfo(), Toast.LENGTH_SHORT).show();
                }
                // Result code 2 with a city extra is the pair a caller waiting on request code 2
                // checks for.
                setResult(2, i);
                finish();
            }
        });

        searchBox = (EditText) findViewById(R.id.input_search_query);
        searchBox.addTextChangedListener(this);

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.title_mv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The keyword is trimmed and upper-cased so that full-name matching ignores case; nick
        // names are compared against it without upper-casing.
        searchString = searchBox.getText().toString().trim().toUpperCase();
        // An unfinished earlier search is cancelled so that its result cannot replace a newer one;
        // a cancelled AsyncTask skips onPostExecute.
        if (curSearchTask != null
                && curSearchTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                curSearchTask.cancel(true);
            } catch (Exception e) {
                Log.i(TAG, "Fail to cancel running search task");
            }

        }

        curSearchTask = new SearchListTask();
        curSearchTask.execute(searchString);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private class SearchListTask extends AsyncTask<String, Void, String> {
        /**
         * Each task builds its own list and hands it over whole in onPostExecute.
         */
        private List<ContactItemInterface> resultList = new ArrayList<>();
        private boolean resultSearchMode;

        @Override
        protected String doInBackground(String... params) {
            String keyword = params[0];
            // An empty keyword turns search mode off, so the full list comes back.
            resultSearchMode = (keyword.length() > 0);

            if (resultSearchMode) {
                for (int i = 0; i < contactList.size(); i++) {
                    CityItem item = (CityItem) contactList.get(i);

                    // Matches anywhere in the name; for example, AN matches any full name
                    // containing "an" in any case. The cast requires each entry in contactList to
                    // be a CityItem.
                    boolean isMatch = item.getFullName().toUpperCase()
                            .indexOf(keyword) > -1;
                    boolean isNickMatch = item.getNickName().indexOf(keyword) > -1;

                    if (isMatch || isNickMatch) {
                        resultList.add(contactList.get(i));
                    }
                }
            }
            // The results travel through resultList and resultSearchMode, not through the return
            // value.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            synchronized (searchLock) {
                filterList = resultList;
                inSearchMode = resultSearchMode;
                // A new adapter is built each time, and both the adapter and the list view are
                // told the current mode.
                if (inSearchMode) {
                    CityAdapter adapter = new CityAdapter(context_, R.layout.city_item, filterList);
                    adapter.setInSearchMode(true);
                    listview.setInSearchMode(true);
                    listview.setAdapter(adapter);
                } else {
                    CityAdapter adapter = new CityAdapter(context_, R.layout.city_item, contactList);
                    adapter.setInSearchMode(false);
                    listview.setInSearchMode(false);
                    listview.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page and session tracking start here, and onPause ends them.
        MobclickAgent.onPageStart("CityListActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CityListActivity"); // 保证 onPageEnd 在 onPause 之前调用
        MobclickAgent.onPause(this);
    }
}
