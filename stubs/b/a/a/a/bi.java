// Stand-in for the billing service's inventory listener (outside code, not rebuilt).
package b.a.a.a;

public interface bi {
    void a(bk products);
}
