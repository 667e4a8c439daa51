/*
 * Orders SkuItems by their product's e field using String.compareTo, except that the item with the
 * all id always sorts first. For example, "B" against "A" gives a positive result, but if "B"
 * carries the all id the result is -1.
 */
package com.ixrilor.adulticons.ui;

import java.util.Comparator;

class SkuComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // This is a raw Comparator, so an argument that is not a SkuItem throws
        // ClassCastException.
        return compareSkus((SkuItem)o1, (SkuItem)o2);
    }

    public int compareSkus(SkuItem ll, SkuItem rr) {
        int res = ll.product.e.compareTo(rr.product.e);

        // the "all" product is sorted first
        if (ll.product.b_3.equals("com.sampledev.uae.naughtify.all")) {
            res = -1;
            // Two items with the all id compare equal, so the result stays consistent in both
            // directions.
            if (rr.product.b_3.equals("com.sampledev.uae.naughtify.all")) {
                res = 0;
            }
        } else if (rr.product.b_3.equals("com.sampledev.uae.naughtify.all")) {
            res = 1;
        }

        return res;
    }
}
