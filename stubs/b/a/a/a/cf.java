// Stand-in for the billing service's request listener (outside code, not rebuilt).
package b.a.a.a;

public interface cf<R> {
    void a(R result);

    /** Error codes: 1 user cancelled (unpaid), 7 already owned, 8 not owned. */
    void a(int errorCode, Exception e);
}
