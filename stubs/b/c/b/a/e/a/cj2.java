package b.c.b.a.e.a;

import android.os.RemoteException;

import b.c.b.a.c.b_2;

/** Stand-in for the ads service's remote interface; AdsStandIn implements it. */
public interface cj2 {
    void i3(lk2.a_2 listener) throws RemoteException;

    void x3(ua creator) throws RemoteException;

    void I0() throws RemoteException;

    void d7(String unused, b_2<?> task) throws RemoteException;

    void v6(gl2 configuration) throws RemoteException;
}
