package b.c.b.a.e.d;

import android.os.Bundle;

/** Stand-in for the analytics service's reply holder. */
public final class a0 {
    public Bundle a;
}
