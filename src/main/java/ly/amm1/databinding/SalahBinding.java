/*
 * Holds typed references to the views of the salah layout. Its top LinearLayout is exposed both as
 * the root and as main, along with eleven children beneath it: three ImageViews, six TextViews, a
 * LinearLayout and a FrameLayout. The inflate overloads create the layout and hand its top view to
 * bind. bind searches for the children in field order and builds the holder only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package ly.amm1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ly.amm1.R;
import androidx.viewbinding.ViewBindings;

public final class SalahBinding {
    private final LinearLayout rootView;

    public final ImageView backImg;

    public final TextView btnAdhan;

    public final TextView btnMethod;

    public final ImageView btnReplay;

    public final TextView btnShuroot;

    public final TextView btnTimes;

    public final TextView btnWudu;

    public final LinearLayout headerBar;

    public final ImageView imgCharacter;

    /**
     * Same object as rootView: main is not looked up by id but taken from the view given to bind,
     * which passes it for both parameters.
     */
    public final LinearLayout main;

    public final FrameLayout myTemplate;

    public final TextView tvHeaderTitle;

    /**
     * Six TextView parameters sit in a fixed order, so the call in bind must list them exactly as
     * declared; a swap would compile but attach the wrong widgets to the fields.
     */
    private SalahBinding(final LinearLayout rootView, final ImageView backImg,
            final TextView btnAdhan, final TextView btnMethod, final ImageView btnReplay,
            final TextView btnShuroot, final TextView btnTimes, final TextView btnWudu,
            final LinearLayout headerBar, final ImageView imgCharacter, final LinearLayout main,
            final FrameLayout myTemplate, final TextView tvHeaderTitle) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.btnAdhan = btnAdhan;
        this.btnMethod = btnMethod;
        this.btnReplay = btnReplay;
        this.btnShuroot = btnShuroot;
        this.btnTimes = btnTimes;
        this.btnWudu = btnWudu;
        this.headerBar = headerBar;
        this.imgCharacter = imgCharacter;
        this.main = main;
        this.myTemplate = myTemplate;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each step sets id before searching with ViewBindings.findChildViewById, which returns null
     * when no view below has that id. The casts fix each id to a widget class, so a matching id on
     * a view of another class throws ClassCastException instead.
     */
    public static SalahBinding bind(final View view) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.backImg;
        final ImageView imgView0 = (ImageView)ViewBindings.findChildViewById(view, id);
        if(imgView0 != null) {
            id = R.id.btnAdhan;
            final TextView titleView0 = (TextView)ViewBindings.findChildViewById(view, id);
            if(titleView0 != null) {
                id = R.id.btnMethod;
                final TextView titleView1 = (TextView)ViewBindings.findChildViewById(view, id);
                if(titleView1 != null) {
                    id = R.id.btnReplay;
                    final ImageView imgView1 = (ImageView)ViewBindings.findChildViewById(view, id);
                    if(imgView1 != null) {
                        id = R.id.btnShuroot;
                        final TextView titleView2 = (TextView)ViewBindings.findChildViewById(view, id);
                        if(titleView2 != null) {
                            id = R.id.btnTimes;
                            final TextView titleView3 = (TextView)ViewBindings.findChildViewById(view, id);
                            if(titleView3 != null) {
                                id = R.id.btnWudu;
                                final TextView titleView4 = (TextView)ViewBindings.findChildViewById(view, id);
                                if(titleView4 != null) {
                                    id = R.id.headerBar;
                                    final LinearLayout contentView0 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                    if(contentView0 != null) {
                                        id = R.id.imgCharacter;
                                        final ImageView imgView2 = (ImageView)ViewBindings.findChildViewById(view, id);
                                        if(imgView2 != null) {
                                            // The root is cast partway through the chain, after
                                            // imgCharacter and before myTemplate. A root that is
                                            // not a LinearLayout therefore fails with
                                            // ClassCastException only after the first nine
                                            // children have all been found.
                                            final LinearLayout main = (LinearLayout)view;
                                            id = R.id.myTemplate;
                                            final FrameLayout backgroundView = (FrameLayout)ViewBindings.findChildViewById(view, id);
                                            if(backgroundView != null) {
                                                id = R.id.tvHeaderTitle;
                                                final TextView titleView5 = (TextView)ViewBindings.findChildViewById(view, id);
                                                if(titleView5 != null) {
                                                    return new SalahBinding(main, imgView0,
                                                            titleView0, titleView1, imgView1, titleView2, titleView3,
                                                            titleView4, contentView0, imgView2, main, backgroundView,
                                                            titleView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnTimes is absent, id still holds btnTimes when the nesting falls through,
        // so the message names it, and btnWudu through tvHeaderTitle are never searched.
        final String format = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(format);
    }

    public static SalahBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SalahBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // attachToRoot false returns the layout's own top view for bind to cast. When attachToRoot
        // is true the view is added afterwards, which needs a non-null root.
        final View rootView = inflater.inflate(R.layout.salah, root, false);
        if(attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
