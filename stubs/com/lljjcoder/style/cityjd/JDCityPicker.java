// Stand-in for JDCityPicker (com.lljjcoder city picker, JD style): a dialog that lists provinces, then the
// cities, then the districts of a short built-in list, and reports the chosen place to the listener.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Only six provinces are built in here, with at most two cities each, where the library's picker
 * offers the whole country. Ids are made from list positions: the second city of the third
 * province gets "2-1", and its third district gets "2-1-2".
 */
public class JDCityPicker {

    /** Each province: {province}, then per city {city, district, district, ...}. */
    private static final String[][][] DATA = {
            {{"北京市"}, {"北京市", "东城区", "西城区", "朝阳区", "海淀区"}},
            {{"上海市"}, {"上海市", "黄浦区", "徐汇区", "长宁区", "浦东新区"}},
            {{"广东省"}, {"广州市", "越秀区", "天河区", "海珠区"}, {"深圳市", "福田区", "南山区", "罗湖区"}},
            {{"浙江省"}, {"杭州市", "上城区", "西湖区", "滨江区"}, {"宁波市", "海曙区", "江北区", "鄞州区"}},
            {{"山东省"}, {"济南市", "历下区", "市中区", "槐荫区"}, {"青岛市", "市南区", "市北区", "崂山区"}},
            {{"四川省"}, {"成都市", "锦江区", "青羊区", "武侯区"}, {"绵阳市", "涪城区", "游仙区"}},
    };

    private Context context;
    private JDCityConfig config = new JDCityConfig();
    private OnCityItemClickListener listener;
    private AlertDialog dialog;
    private ArrayAdapter<String> adapter;
    private int provinceIndex = -1;
    private int cityIndex = -1;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config == null ? new JDCityConfig() : config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the dialog at the province list. */
    public void showCityPicker() {
        provinceIndex = -1;
        cityIndex = -1;
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickItem(position);
            }
        });
        // A plain AlertDialog with a cancel button shows the levels one after another here, where
        // the library's JD-style picker opens its own popup.
        dialog = new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(listView)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .create();
        refresh();
        dialog.show();
    }

    /** The names listed now: provinces, then cities, then districts. */
    public List<String> getCurrentItems() {
        List<String> items = new ArrayList<>();
        if (provinceIndex < 0) {
            for (String[][] province : DATA) {
                items.add(province[0][0]);
            }
        } else if (cityIndex < 0) {
            for (int i = 1; i < DATA[provinceIndex].length; i++) {
                items.add(DATA[provinceIndex][i][0]);
            }
        } else {
            String[] city = DATA[provinceIndex][cityIndex + 1];
            for (int i = 1; i < city.length; i++) {
                items.add(city[i]);
            }
        }
        return items;
    }

    /** As a tap on the position-th listed name: goes one level down, or reports the place at the last level. */
    public void clickItem(int position) {
        if (provinceIndex < 0) {
            provinceIndex = position;
            refresh();
        } else if (cityIndex < 0) {
            cityIndex = position;
            if (config.getShowType() == JDCityConfig.ShowType.PRO_CITY) {
                finish(new DistrictBean("", ""));
            } else {
                refresh();
            }
        } else {
            String[] city = DATA[provinceIndex][cityIndex + 1];
            finish(new DistrictBean(provinceIndex + "-" + cityIndex + "-" + position, city[position + 1]));
        }
    }

    /** Picks a place by its names, as taps on them would. */
    public void select(String province, String city, String district) {
        clickItem(indexOf(province));
        clickItem(indexOf(city));
        if (provinceIndex >= 0 && cityIndex >= 0) {
            clickItem(indexOf(district));
        }
    }

    private int indexOf(String name) {
        int index = getCurrentItems().indexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException("not listed: " + name + " (listed: " + getCurrentItems() + ")");
        }
        return index;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    private void refresh() {
        if (adapter != null) {
            adapter.clear();
            adapter.addAll(getCurrentItems());
        }
        if (dialog != null) {
            String title = "选择地区";
            if (provinceIndex >= 0) {
                title = DATA[provinceIndex][0][0] + (cityIndex >= 0 ? " " + DATA[provinceIndex][cityIndex + 1][0] : "");
            }
            dialog.setTitle(title);
        }
    }

    private void finish(DistrictBean district) {
        ProvinceBean province = new ProvinceBean(String.valueOf(provinceIndex), DATA[provinceIndex][0][0]);
        CityBean city = new CityBean(provinceIndex + "-" + cityIndex, DATA[provinceIndex][cityIndex + 1][0]);
        if (dialog != null) {
            dialog.dismiss();
        }
        provinceIndex = -1;
        cityIndex = -1;
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }
}
