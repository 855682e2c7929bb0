/*
 * Keeps its unit id, size and request in public fields and only sets the destroyed and paused
 * flags, so nothing is ever fetched or shown.
 */
package b.c.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Stand-in for the ads service's banner: a plain grey box at its ad size that loads nothing. */
public class h extends View {
    public String adUnitId;
    public f adSize;
    public e request;
    public boolean paused;
    public boolean destroyed;

    public h(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(f size) {
        adSize = size;
        requestLayout();
    }

    public void b(e adRequest) {
        request = adRequest;
    }

    public void a() {
        destroyed = true;
    }

    public void c() {
        paused = true;
    }

    public void d() {
        paused = false;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (adSize == null) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.a * density), Math.round(adSize.b * density));
    }
}
