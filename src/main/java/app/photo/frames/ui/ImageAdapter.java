/*
 * Turns two parallel arrays, file paths and display names, into grid cells, each a vertical stack
 * of a downsampled picture above its name. getCount is the only method that checks for null, and
 * an adapter is asked only for positions below getCount, so getItem and getView index the arrays
 * directly.
 */
package app.photo.frames.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One cell per file: its picture scaled down and its name. Null arrays give an empty grid.
 */
public class ImageAdapter extends BaseAdapter {

    private final Context context;
    private final String[] filePaths, fileNames;

    public ImageAdapter(Context context, String[] filePaths, String[] fileNames) {
        this.context = context;
        this.filePaths = filePaths;
        this.fileNames = fileNames;
    }

    @Override
    public int getCount() {
        return filePaths == null ? 0 : filePaths.length;
    }

    @Override
    public Object getItem(int position) {
        return filePaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 keeps every fourth pixel in each direction, so a 4000×3000 photo
        // decodes as 1000×750, a sixteenth of the memory.
        options.inSampleSize = 4;
        ImageView picture = new ImageView(context);
        picture.setAdjustViewBounds(true);
        // decodeFile returns null for a file it cannot decode, which leaves the image view blank
        // instead of failing.
        picture.setImageBitmap(BitmapFactory.decodeFile(filePaths[position], options));
        TextView name = new TextView(context);
        // fileNames needs at least as many entries as filePaths, because only filePaths is
        // counted.
        name.setText(fileNames[position]);

        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.addView(picture);
        cell.addView(name);
        return cell;
    }
}
