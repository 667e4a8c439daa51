// Stand-in for the billing service's product details (outside code, not rebuilt).
package b.a.a.a;

public class cq {
    /** Product type, id, price, title and description. */
    public final String a;
    public final String b_3;
    public final String c;
    public final String e;
    public final String f;

    cq(String type, String id, String price, String title, String description) {
        a = type;
        b_3 = id;
        c = price;
        e = title;
        f = description;
    }
}
