// Stand-in for the billing service's purchase record (outside code, not rebuilt).
package b.a.a.a;

public class bt {
    /** Product id, state and purchase token. */
    public final String a;
    public final bu e;
    public final String g;

    bt(String sku, bu state, String token) {
        a = sku;
        e = state;
        g = token;
    }
}
