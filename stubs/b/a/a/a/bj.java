// Stand-in for the billing service's products of one type (outside code, not rebuilt).
package b.a.a.a;

import java.util.List;
import java.util.Map;

public class bj {
    /** Whether the store supports this product type. */
    public final boolean b_3;
    private final List<cq> skus;
    private final Map<String, bt> purchases;

    bj(boolean supported, List<cq> skus, Map<String, bt> purchases) {
        b_3 = supported;
        this.skus = skus;
        this.purchases = purchases;
    }

    public List<cq> a() {
        return skus;
    }

    /** The purchase of the product in that state, or null. */
    public bt a(cq sku, bu state) {
        bt purchase = purchases.get(sku.b_3);
        return purchase != null && purchase.e == state ? purchase : null;
    }
}
