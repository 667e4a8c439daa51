// Stand-in for the billing service's activity checkout (outside code, not rebuilt): always
// ready, it hands out the store's requests and the inventory of the given products.
package b.a.a.a;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public class a_2 {
    private final List<String> skus;
    private cf<bt> purchaseFlow;

    public a_2(Activity activity, List<String> skus) {
        this.skus = skus;
    }

    /** Sets the listener that purchases answer. */
    public void a(cf<bt> listener) {
        purchaseFlow = listener;
    }

    public cf<bt> c() {
        return purchaseFlow;
    }

    public void b(an listener) {
        listener.a(new aa());
    }

    public bh g() {
        return new bh(skus);
    }

    public void a(int requestCode, int resultCode, Intent data) {
    }

    public void f() {
    }

    public void a() {
        purchaseFlow = null;
    }
}
