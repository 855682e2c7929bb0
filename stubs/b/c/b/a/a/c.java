package b.c.b.a.a;

/** Stand-in for the ads service's ad listener. */
public abstract class c {
    public void onAdLoaded() {
    }
}
