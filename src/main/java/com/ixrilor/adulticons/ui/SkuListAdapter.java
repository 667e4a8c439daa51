/*
 * ArrayAdapter for SkuItems that inflates sku_new rows and reuses them. A new row gets a
 * SkuViewHolder stored in its tag, a recycled row reads that holder back, and in both cases the
 * holder binds the item at the requested position.
 */
package com.ixrilor.adulticons.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixrilor.uae.naughtify.R;

class SkuListAdapter extends ArrayAdapter<SkuItem> {

    public SkuListAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SkuViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.sku_new, parent, false);
            holder = SkuViewHolder.create(convertView);
            convertView.setTag(holder);
        } else {
            // Rows handed back for reuse were built by this method, so the tag holds a
            // SkuViewHolder.
            holder = (SkuViewHolder) convertView.getTag();
        }

        holder.bind(getItem(position));
        return convertView;
    }
}
