// Stand-in for the billing service's "when ready" listener (outside code, not rebuilt).
package b.a.a.a;

public abstract class an {
    public abstract void a(aa requests);
}
