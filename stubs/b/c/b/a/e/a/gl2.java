package b.c.b.a.e.a;

import b.c.b.a.a.o;

/** Stand-in for the ads service's request configuration parcel. */
public final class gl2 {
    public final o a;

    public gl2(o configuration) {
        a = configuration;
    }
}
