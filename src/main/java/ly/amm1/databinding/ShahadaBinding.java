/*
 * Holds typed references to the views of the shahada layout: its top RelativeLayout, exposed both
 * as the root and as main, plus an ImageView backImg, a LinearLayout headerBar, an ImageView
 * soundSh and a TextView toolbarTitle found beneath it. inflate creates the layout and passes its
 * top view to bind. bind looks up the four children in order and builds the holder only when all
 * are found; otherwise it throws a NullPointerException naming the first id that was missing.
 */
package ly.amm1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ly.amm1.R;
import androidx.viewbinding.ViewBindings;

public final class ShahadaBinding {
    private final RelativeLayout rootView;

    public final ImageView backImg;

    public final LinearLayout headerBar;

    /**
     * Same object as rootView; bind casts the root once and passes it for both parameters.
     */
    public final RelativeLayout main;

    public final ImageView soundSh;

    public final TextView toolbarTitle;

    private ShahadaBinding(final RelativeLayout rootView, final ImageView backImg,
            final LinearLayout headerBar, final RelativeLayout main, final ImageView soundSh,
            final TextView toolbarTitle) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.headerBar = headerBar;
        this.main = main;
        this.soundSh = soundSh;
        this.toolbarTitle = toolbarTitle;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ShahadaBinding bind(final View view) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.backImg;
        final ImageView imgView0 = (ImageView)ViewBindings.findChildViewById(view, id);
        if(imgView0 != null) {
            id = R.id.headerBar;
            final LinearLayout contentView0 = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if(contentView0 != null) {
                // The root is cast between the headerBar and soundSh lookups, so a root that is
                // not a RelativeLayout throws ClassCastException only after the first two children
                // have been found.
                final RelativeLayout main = (RelativeLayout)view;
                id = R.id.soundSh;
                final ImageView imgView1 = (ImageView)ViewBindings.findChildViewById(view, id);
                if(imgView1 != null) {
                    id = R.id.toolbarTitle;
                    final TextView titleView0 = (TextView)ViewBindings.findChildViewById(view, id);
                    if(titleView0 != null) {
                        return new ShahadaBinding(main, imgView0,
                                contentView0, main, imgView1, titleView0);
                    }
                }
            }
        }
        // id still holds the failed lookup's id. Example: with soundSh missing, the message names
        // soundSh and toolbarTitle is never searched.
        final String format = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(format);
    }

    public static ShahadaBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShahadaBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // attachToRoot false makes the call return the layout's top view for bind; when attaching,
        // the view is added afterwards, so root must then be non-null.
        final View rootView = inflater.inflate(R.layout.shahada, root, false);
        if(attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
