package b.c.b.a.a.w;

import b.c.b.a.e.a.mk2;

/** Stand-in for the ads service's initialization listener. */
public interface c {
    default void a(mk2 status) {
    }
}
