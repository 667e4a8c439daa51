// Stand-in for the billing service's loaded products (outside code, not rebuilt).
package b.a.a.a;

public class bk {
    private final bj inapp;

    bk(bj inapp) {
        this.inapp = inapp;
    }

    /** The products of a type; only "inapp" is sold. */
    public bj a(String type) {
        return inapp;
    }
}
