// Stand-in for the billing service's purchase states (outside code, not rebuilt).
package b.a.a.a;

public enum bu {
    PURCHASED
}
