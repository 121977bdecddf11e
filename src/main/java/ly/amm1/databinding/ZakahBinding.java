/*
 * Holds typed references to the views of the zakah layout: its top RelativeLayout, exposed as both
 * the root and main, and five children beneath it, namely backImg, headerBar, myTemplate,
 * soundZakah and toolbarTitle. inflate creates the layout and hands its top view to bind. bind
 * searches for the children in field order, building the holder only when each lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package ly.amm1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ly.amm1.R;
import androidx.viewbinding.ViewBindings;

public final class ZakahBinding {
    private final RelativeLayout rootView;

    public final ImageView backImg;

    public final LinearLayout headerBar;

    /**
     * Same object as rootView; main comes from the view passed to bind, not from an id lookup.
     */
    public final RelativeLayout main;

    public final FrameLayout myTemplate;

    public final ImageView soundZakah;

    public final TextView toolbarTitle;

    private ZakahBinding(final RelativeLayout rootView, final ImageView backImg,
            final LinearLayout headerBar, final RelativeLayout main,
            final FrameLayout myTemplate, final ImageView soundZakah, final TextView toolbarTitle) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.headerBar = headerBar;
        this.main = main;
        this.myTemplate = myTemplate;
        this.soundZakah = soundZakah;
        this.toolbarTitle = toolbarTitle;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Each child's id is stored in id before its search, so whichever lookup returns null is the
     * one reported. A child found with the expected id but of another widget class fails its cast
     * with ClassCastException.
     */
    public static ZakahBinding bind(final View view) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.backImg;
        final ImageView imgView0 = (ImageView)ViewBindings.findChildViewById(view, id);
        if(imgView0 != null) {
            id = R.id.headerBar;
            final LinearLayout contentView0 = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if(contentView0 != null) {
                // The root is cast after headerBar is found and before myTemplate is searched, so
                // a root that is not a RelativeLayout fails with ClassCastException only once the
                // first two children are present.
                final RelativeLayout main = (RelativeLayout)view;
                id = R.id.myTemplate;
                final FrameLayout backgroundView = (FrameLayout)ViewBindings.findChildViewById(view, id);
                if(backgroundView != null) {
                    id = R.id.soundZakah;
                    final ImageView imgView1 = (ImageView)ViewBindings.findChildViewById(view, id);
                    if(imgView1 != null) {
                        id = R.id.toolbarTitle;
                        final TextView titleView0 = (TextView)ViewBindings.findChildViewById(view, id);
                        if(titleView0 != null) {
                            return new ZakahBinding(main, imgView0, contentView0, main,
                                    backgroundView, imgView1, titleView0);
                        }
                    }
                }
            }
        }
        // Example: if myTemplate is missing, the message names myTemplate and soundZakah and
        // toolbarTitle are never searched.
        final String format = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(format);
    }

    public static ZakahBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZakahBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Passing false returns the layout's top view rather than root, which bind needs; when
        // attaching, addView runs afterwards, so root must then be non-null.
        final View rootView = inflater.inflate(R.layout.zakah, root, false);
        if(attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
