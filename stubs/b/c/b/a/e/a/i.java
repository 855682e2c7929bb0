package b.c.b.a.e.a;

/** Stand-in for the ads service's flag: holds its value. */
public final class i<T> {
    public final T a;

    public i(T value) {
        a = value;
    }
}
