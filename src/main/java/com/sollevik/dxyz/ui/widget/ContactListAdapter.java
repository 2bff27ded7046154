/*
 * Array adapter for an alphabetic index. The constructor sorts the caller's list in place by a
 * pinyin key, then buildSections records each run of one section letter and where it starts.
 * getView wraps the inflated row under a header text view and shows the letter only on a section's
 * first row, and only outside search mode. The SectionIndexer methods map letters and positions
 * through the same arrays. notifyDataSetChanged rebuilds the sections but does not sort again, so
 * added data is not reordered.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.sollevik.dxyz.ui.widget.pinyin.PinYin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 按拼音首字母分组的列表适配器：列表按拼音排序（以 # 开头的项排在最前），
 * 每组第一项上方显示字母标题（搜索模式下不显示）。子类在 populateDataForRow 中填充每一行。
 */
public abstract class ContactListAdapter extends ArrayAdapter<ContactItemInterface> implements SectionIndexer {

    /**
     * Generated once for the class and used to recognise recycled rows that already carry a
     * header.
     */
    private static final int HEADER_ID = View.generateViewId();
    private int resource;
    private boolean inSearchMode = false;
    private List<ContactItemInterface> items;
    private String[] sections = new String[0];
    private int[] sectionPositions = new int[0];

    public ContactListAdapter(Context context, int resource, List<ContactItemInterface> items) {
        super(context, resource, items);
        this.resource = resource;
        // The same list the base adapter holds, so the sort below reorders the caller's list and
        // the shown items together.
        this.items = items;
        Collections.sort(items, new Comparator<ContactItemInterface>() {
            @Override
            public int compare(ContactItemInterface a, ContactItemInterface b) {
                return sortKey(a).compareTo(sortKey(b));
            }
        });
        buildSections();
    }

    private static String sortKey(ContactItemInterface item) {
        // A null display text sorts like an empty one.
        String info = item.getDisplayInfo() == null ? "" : item.getDisplayInfo();
        // The leading # is kept in the key, and '#' sorts before 'A', so these items come first.
        if (info.startsWith("#")) {
            return "#" + PinYin.getPinYin(info.substring(1)).toUpperCase();
        }
        return PinYin.getPinYin(info).toUpperCase();
    }

    /** 该项所属的分组字母：A-Z，其他为 # */
    public static String sectionOf(ContactItemInterface item) {
        String key = sortKey(item);
        // Only an ASCII capital first character forms its own section; a key starting with a
        // digit, '#', or an empty key goes to "#".
        if (key.length() > 0 && key.charAt(0) >= 'A' && key.charAt(0) <= 'Z') {
            return key.substring(0, 1);
        }
        return "#";
    }

    private void buildSections() {
        List<String> names = new ArrayList<String>();
        List<Integer> positions = new ArrayList<Integer>();
        for (int i = 0; i < items.size(); i++) {
            String section = sectionOf(items.get(i));
            // A new section starts whenever the letter differs from the previous item's. Letters
            // #, #, A, A, B give sections [#, A, B] starting at [0, 2, 4].
            if (names.isEmpty() || !names.get(names.size() - 1).equals(section)) {
                names.add(section);
                positions.add(i);
            }
        }
        sections = names.toArray(new String[0]);
        sectionPositions = new int[positions.size()];
        for (int i = 0; i < sectionPositions.length; i++) {
            sectionPositions[i] = positions.get(i);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        buildSections();
        super.notifyDataSetChanged();
    }

    public void setInSearchMode(boolean inSearchMode) {
        // Takes effect only on rows bound after this call; rows already on screen keep their
        // headers until they are bound again.
        this.inSearchMode = inSearchMode;
    }

    public boolean isInSearchMode() {
        return inSearchMode;
    }

    public abstract void populateDataForRow(View parentView, ContactItemInterface item, int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout rowView;
        // Only views built by this adapter carry the header id; any other convertView is rebuilt.
        if (convertView instanceof LinearLayout && convertView.findViewById(HEADER_ID) != null) {
            rowView = (LinearLayout) convertView;
        } else {
            rowView = new LinearLayout(getContext());
            rowView.setOrientation(LinearLayout.VERTICAL);
            TextView header = new TextView(getContext());
            header.setId(HEADER_ID);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    getContext().getResources().getDisplayMetrics());
            header.setPadding(pad * 3, pad, pad * 3, pad);
            header.setBackgroundColor(0xFFEEEEEE);
            header.setTextColor(Color.DKGRAY);
            rowView.addView(header, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Passing rowView as parent without attaching gives the row layout params from the
            // wrapper's type before it is added.
            View row = LayoutInflater.from(getContext()).inflate(resource, rowView, false);
            rowView.addView(row);
        }
        ContactItemInterface item = getItem(position);
        TextView header = (TextView) rowView.findViewById(HEADER_ID);
        int section = getSectionForPosition(position);
        // With starts [0, 2, 4], position 2 maps to section 1 and shows "A", while position 3 also
        // maps to section 1 but 2 is not 3, so its header is hidden.
        if (!inSearchMode && section < sectionPositions.length && sectionPositions[section] == position) {
            header.setText(sections[section]);
            header.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
        }
        // Subclasses receive the wrapper and must look up their views inside it.
        populateDataForRow(rowView, item, position);
        return rowView;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionPositions.length == 0) {
            return 0;
        }
        // An index past the end maps to the last section's start, and a negative one maps to the
        // first.
        if (sectionIndex >= sectionPositions.length) {
            return sectionPositions[sectionPositions.length - 1];
        }
        return sectionPositions[Math.max(0, sectionIndex)];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Linear scan that keeps the last start at or before the position; with starts [0, 2, 4],
        // position 3 gives 1, and with no sections the result is 0.
        int section = 0;
        for (int i = 0; i < sectionPositions.length; i++) {
            if (sectionPositions[i] <= position) {
                section = i;
            }
        }
        return section;
    }
}
