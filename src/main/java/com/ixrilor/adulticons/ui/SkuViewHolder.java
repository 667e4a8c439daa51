/*
 * Caches a SKU row's title and price views and fills them from a SkuItem. The title is the display
 * name with underscores turned into spaces, the price is the product's c field, and both are
 * struck through when the item is purchased.
 */
package com.ixrilor.adulticons.ui;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.ixrilor.uae.naughtify.R;

final class SkuViewHolder {

    private TextView titleView;
    private TextView priceView;

    private SkuViewHolder() {
    }

    static SkuViewHolder create(View convertView) {
        SkuViewHolder holder = new SkuViewHolder();
        holder.titleView = convertView.findViewById(R.id.sku_title);
        holder.priceView = convertView.findViewById(R.id.sku_price);

        return holder;
    }

    public void bind(SkuItem itemList) {
        // For example, the title "Big_Pack (App)" is shown as "Big Pack".
        titleView.setText(SkuItem.getDisplayName(itemList.product).replace("_", " "));
        priceView.setText(itemList.product.c);

        setStrikethrough(titleView, itemList.isPurchased());
        setStrikethrough(priceView, itemList.isPurchased());
    }

    private void setStrikethrough(TextView textView, boolean strikethrough) {
        final int expectedFlags = Paint.STRIKE_THRU_TEXT_FLAG;

        // Only the strike-through bit is set or cleared, and the other paint flags are kept;
        // clearing matters because a recycled row may still carry the bit from a purchased item.
        int flags = strikethrough ?
                (textView.getPaintFlags() | expectedFlags) :
                (textView.getPaintFlags() & ~expectedFlags);

        textView.setPaintFlags(flags);
    }

}
