// Stand-in for the billing service's inventory (outside code, not rebuilt). Listeners added
// before a load wait for it; later ones are answered at once.
package b.a.a.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class bh {
    private final List<String> skus;
    private final List<bi> waiting = new ArrayList<bi>();
    private bk products;

    bh(List<String> skus) {
        this.skus = skus;
    }

    public void a(bi listener) {
        if (products == null) {
            waiting.add(listener);
        } else {
            listener.a(products);
        }
    }

    /** Loads the products from the store and answers the waiting listeners. */
    public bh b() {
        List<cq> details = new ArrayList<cq>();
        for (String sku : skus) {
            String name = sku.substring(sku.lastIndexOf('.') + 1);
            String price = name.equals("all") ? "$4.99" : name.equals("alldisc") ? "$2.99" : "$0.99";
            details.add(new cq("inapp", sku, price, "Unlock " + name + " (Stickers)",
                    "Unlock " + name + " stickers"));
        }
        products = new bk(new bj(aa.inappSupported, details, new HashMap<String, bt>(aa.owned)));
        List<bi> listeners = new ArrayList<bi>(waiting);
        waiting.clear();
        for (bi listener : listeners) {
            listener.a(products);
        }
        return this;
    }
}
