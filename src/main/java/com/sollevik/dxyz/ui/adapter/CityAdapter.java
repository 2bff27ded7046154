/*
 * Fills each city row of a ContactListAdapter-based list with the item's display text. The parent
 * class supplies the row view and calls populateDataForRow for each position.
 */
package com.sollevik.dxyz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.ui.widget.ContactItemInterface;
import com.sollevik.dxyz.ui.widget.ContactListAdapter;

import java.util.List;

public class CityAdapter extends ContactListAdapter{
    public CityAdapter(Context context, int resource,
                       List<ContactItemInterface> sectionItems) {
        super(context, resource, sectionItems);
    }

    @Override
    public void populateDataForRow(View parentView, ContactItemInterface item, int position) {

        // The city name view is looked up inside infoRowContainer, so the row layout must nest
        // cityName within that container.
        View dataRow = parentView.findViewById(R.id.infoRowContainer);

        TextView tvCityName = (TextView) dataRow.findViewById(R.id.cityName);
        tvCityName.setText(item.getDisplayInfo());
    }
}
