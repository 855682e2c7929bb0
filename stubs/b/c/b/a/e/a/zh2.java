package b.c.b.a.e.a;

/** Stand-in for the ads service's registry; f reads a flag's value. */
public final class zh2 {
    public static final zh2 j = new zh2();
    public final a_2 f = new a_2();

    public static final class a_2 {
        public <T> T a(i<T> flag) {
            return flag.a;
        }
    }
}
