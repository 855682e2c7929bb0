package b.c.b.a.c;

/** Stand-in for the ads and analytics services' wrapper: holds one object to hand to a service. */
public final class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
