package app.photo.frames.ui;

import android.content.Context;

import com.app.prankies.durgamataphotoframes.FolderCreation;

import b.c.b.a.a.c;

/** Shows FolderCreation's interstitial once loaded, while the screen still holds it. */
public class InterstitialListener extends c {

    private final FolderCreation screen;

    public InterstitialListener(Context context, FolderCreation screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded() {
        if (screen.interstitialAd != null) {
            screen.interstitialAd.show();
        }
    }
}
