// Stand-in for the billing service's store and its requests (outside code, not rebuilt): it
// takes no payment. A purchase answers unpaid (error 1) unless a test's own call allows payments.
package b.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class aa {
    static final Map<String, bt> owned = new HashMap<String, bt>();
    static boolean paymentsAllowed;
    static boolean inappSupported = true;
    private static int tokens;

    /** Test switches: only a test's own call changes what the store answers. */
    public static void reset() {
        owned.clear();
        paymentsAllowed = false;
        inappSupported = true;
    }

    public static void allowPayments(boolean allowed) {
        paymentsAllowed = allowed;
    }

    public static void supportInapp(boolean supported) {
        inappSupported = supported;
    }

    public static void own(String sku) {
        owned.put(sku, new bt(sku, bu.PURCHASED, "token" + (++tokens)));
    }

    /** Purchase: 7 when already owned, 1 when unpaid, else the product becomes owned. */
    public void a(cq sku, String payload, cf<bt> flow) {
        if (owned.containsKey(sku.b_3)) {
            flow.a(7, null);
        } else if (!paymentsAllowed) {
            flow.a(1, null);
        } else {
            own(sku.b_3);
            flow.a(owned.get(sku.b_3));
        }
    }

    /** Consume: drops ownership of the purchase with that token; 8 when none has it. */
    @SuppressWarnings("unchecked")
    public void c(String token, cf listener) {
        for (bt purchase : owned.values()) {
            if (purchase.g.equals(token)) {
                owned.remove(purchase.a);
                listener.a(purchase);
                return;
            }
        }
        listener.a(8, null);
    }
}
