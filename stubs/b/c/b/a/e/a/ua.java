package b.c.b.a.e.a;

/** Stand-in for the ads service's adapter creator. */
public final class ua {
}
