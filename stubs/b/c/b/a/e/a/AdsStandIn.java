package b.c.b.a.e.a;

import b.c.b.a.c.b_2;

/** Stand-in for the remote ads service: keeps what it is handed and serves no ads. */
public final class AdsStandIn implements cj2 {
    public lk2.a_2 listener;
    public boolean initialized;
    public gl2 configuration;

    @Override
    public void i3(lk2.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public void x3(ua creator) {
    }

    @Override
    public void I0() {
        initialized = true;
    }

    @Override
    public void d7(String unused, b_2<?> task) {
    }

    @Override
    public void v6(gl2 configuration) {
        this.configuration = configuration;
    }
}
