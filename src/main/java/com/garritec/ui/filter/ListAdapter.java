/*
 * Backs an AdapterView with a check list, inflating filter_list_item rows or reusing recycled
 * ones. getView reads each row's item through getItem and writes its label text, both tags and the
 * checkbox state. Only State items in a "STATES" list carry real data; any other item is shown as
 * String.valueOf(item), unchecked, with its position as the label tag.
 */
package com.garritec.ui.filter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garritec.R;
import com.garritec.bean.State;
import com.garritec.util.QbankEnums;

import java.util.List;

/**
 * A check list for the filter popups. For "STATES" each row shows a state's name; the label's tag
 * holds the state id and the checkbox's tag is "check" while the state is checked.
 */
public class ListAdapter<T> extends BaseAdapter {
    private final Activity activity;
    private final List<T> items;
    private final String listType;
    private final int selectionMode;
    private final int colorMode;

    public ListAdapter(Activity activity, List<T> items, String listType, int selectionMode, int colorMode) {
        this.activity = activity;
        this.items = items;
        this.listType = listType;
        this.selectionMode = selectionMode;
        this.colorMode = colorMode;
    }

    @Override
    public int getCount() {
        // A null list shows as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the last row's text, tags, check and enabled state, so both
        // branches below set every one of them.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.filter_list_item, parent, false);
        TextView label = view.findViewById(R.id.label);
        CheckBox checkBox = view.findViewById(R.id.listViewCheckBox);
        T item = getItem(position);
        if ("STATES".equals(listType) && item instanceof State) {
            State state = (State) item;
            label.setText(state.getName());
            label.setTag(state.getId());
            checkBox.setChecked(state.isChecked());
            checkBox.setTag(state.isChecked() ? "check" : "uncheck");
            // A pre-selected state stays shown but cannot be toggled.
            checkBox.setEnabled(!state.isPreSelected());
        } else {
            label.setText(String.valueOf(item));
            label.setTag(position);
            checkBox.setChecked(false);
            checkBox.setTag("uncheck");
            checkBox.setEnabled(true);
        }
        // BLACK colour mode gives white text; every other mode gives black.
        label.setTextColor(colorMode == QbankEnums.ColorMode.BLACK.getColorModeId() ? Color.WHITE : Color.BLACK);
        return view;
    }
}
