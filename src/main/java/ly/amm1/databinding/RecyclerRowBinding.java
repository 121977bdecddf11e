/*
 * Holds typed references to the views of the recycler_row layout: its top LinearLayout plus one
 * ImageView and four TextViews found beneath it. The inflate overloads create the layout and hand
 * its top view to bind. bind looks up each child by id in a fixed order and builds the holder only
 * when every one is present; the first child it cannot find stops the lookup and raises a
 * NullPointerException naming that id.
 */
package ly.amm1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ly.amm1.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerRowBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind passes the cast root for both parameters, so cardRoot and
     * getRoot() return one view.
     */
    public final LinearLayout cardRoot;

    public final ImageView ivTypeIcon;

    public final TextView tvAyahCount;

    public final TextView tvSurahName;

    public final TextView tvSurahNumber;

    public final TextView tvSurahType;

    private RecyclerRowBinding(final LinearLayout rootView, final LinearLayout cardRoot,
            final ImageView ivTypeIcon, final TextView tvAyahCount, final TextView tvSurahName,
            final TextView tvSurahNumber, final TextView tvSurahType) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivTypeIcon = ivTypeIcon;
        this.tvAyahCount = tvAyahCount;
        this.tvSurahName = tvSurahName;
        this.tvSurahNumber = tvSurahNumber;
        this.tvSurahType = tvSurahType;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is cast to LinearLayout before any child is searched, so a root of another class
     * fails with ClassCastException at once. Each child is then found with
     * ViewBindings.findChildViewById, which searches below view and returns null when nothing
     * matches.
     */
    public static RecyclerRowBinding bind(final View view) {
        final LinearLayout cardRoot = (LinearLayout)view;
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.ivTypeIcon;
        final ImageView imgView0 = (ImageView)ViewBindings.findChildViewById(view, id);
        if(imgView0 != null) {
            id = R.id.tvAyahCount;
            final TextView titleView1 = (TextView)ViewBindings.findChildViewById(view, id);
            if(titleView1 != null) {
                id = R.id.tvSurahName;
                final TextView titleView2 = (TextView)ViewBindings.findChildViewById(view, id);
                if(titleView2 != null) {
                    id = R.id.tvSurahNumber;
                    final TextView titleView3 = (TextView)ViewBindings.findChildViewById(view, id);
                    if(titleView3 != null) {
                        id = R.id.tvSurahType;
                        final TextView titleView4 = (TextView)ViewBindings.findChildViewById(view, id);
                        if(titleView4 != null) {
                            return new RecyclerRowBinding(cardRoot, cardRoot, imgView0, titleView1,
                                    titleView2, titleView3, titleView4);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still set to that lookup's id.
        // Example: if ivTypeIcon and tvAyahCount are found but tvSurahName is not, the message
        // names tvSurahName and the last two children are never searched.
        final String format = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(format);
    }

    public static RecyclerRowBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerRowBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Inflating with attachToRoot false makes the call return the layout's own top view rather
        // than the parent, which bind needs. root still supplies layout parameters, and the view
        // is added to it afterwards when asked; attachToRoot true therefore needs a non-null root.
        final View rootView = inflater.inflate(R.layout.recycler_row, root, false);
        if(attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
