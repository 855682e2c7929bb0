package b.c.b.a.e.a;

/** Stand-in for the ads service's initialization status. */
public final class mk2 {
    public final lk2 a;

    public mk2(lk2 manager) {
        a = manager;
    }
}
