// Stand-in for OptionCenterDialog (com.longsh.optionframelibrary): a centred dialog listing choices; a tap
// on one goes to the item-click listener.
package com.longsh.optionframelibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

public class OptionCenterDialog {

    private Dialog dialog;
    private ListView listView;
    private AdapterView.OnItemClickListener itemClickListener;

    public OptionCenterDialog() {
    }

    /** Shows the choices in a dialog. */
    public void show(Context context, List<String> items) {
        listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(listView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** As a tap on the position-th choice. */
    public void clickItem(int position) {
        listView.performItemClick(listView.getAdapter().getView(position, null, listView), position,
                listView.getAdapter().getItemId(position));
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public ListView getListView() {
        return listView;
    }
}
