/*
 * Holds typed references to the views of the s1 layout, whose top view must be a RelativeLayout,
 * and to eighteen named children beneath it: seven ImageViews, two LinearLayouts, one FrameLayout,
 * two Spinners and six TextViews. The inflate overloads create the layout from an inflater and
 * pass its top view to bind. bind searches for each child in field order and nests one null check
 * per child, so the holder exists only when all eighteen are found. If any lookup fails, control
 * falls out of the nesting to a single NullPointerException that names the child which was
 * missing.
 */
package ly.amm1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ly.amm1.R;
import androidx.viewbinding.ViewBindings;

public final class S1Binding {
    /**
     * The view passed to bind, cast to RelativeLayout; unlike the public fields it is reached only
     * through getRoot.
     */
    private final RelativeLayout rootView;

    public final ImageView imgCloseShose;

    public final ImageView imgShose;

    public final LinearLayout llListen;

    public final ImageView looop;

    public final FrameLayout myTemplate;

    public final ImageView pforward;

    public final ImageView ppack;

    public final ImageView pplay;

    public final ImageView replayy;

    public final TextView sName;

    public final LinearLayout shoseA;

    public final Spinner spEnd;

    public final Spinner spFirst;

    public final TextView texEnd;

    public final TextView texFirst;

    public final TextView texListen;

    public final TextView texShose;

    public final TextView texSoar;

    /**
     * Parameters are positional and several share a type, so swapping two ImageViews or TextViews
     * in the call from bind would still compile but would bind the wrong widgets.
     */
    private S1Binding(final RelativeLayout rootView, final ImageView imgCloseShose,
            final ImageView imgShose, final LinearLayout llListen, final ImageView looop,
            final FrameLayout myTemplate, final ImageView pforward, final ImageView ppack,
            final ImageView pplay, final ImageView replayy, final TextView sName,
            final LinearLayout shoseA, final Spinner spEnd, final Spinner spFirst,
            final TextView texEnd, final TextView texFirst, final TextView texListen,
            final TextView texShose, final TextView texSoar) {
        this.rootView = rootView;
        this.imgCloseShose = imgCloseShose;
        this.imgShose = imgShose;
        this.llListen = llListen;
        this.looop = looop;
        this.myTemplate = myTemplate;
        this.pforward = pforward;
        this.ppack = ppack;
        this.pplay = pplay;
        this.replayy = replayy;
        this.sName = sName;
        this.shoseA = shoseA;
        this.spEnd = spEnd;
        this.spFirst = spFirst;
        this.texEnd = texEnd;
        this.texFirst = texFirst;
        this.texListen = texListen;
        this.texShose = texShose;
        this.texSoar = texSoar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Each step reassigns id before its search, which is what lets the error path name the missing
     * child. Results are cast to their declared widget types, so a child with the right id but a
     * different class throws ClassCastException instead of the missing-view error.
     */
    public static S1Binding bind(final View view) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.imgCloseShose;
        final ImageView imgView0 = (ImageView)ViewBindings.findChildViewById(view, id);
        if(imgView0 != null) {
            id = R.id.imgShose;
            final ImageView imgView1 = (ImageView)ViewBindings.findChildViewById(view, id);
            if(imgView1 != null) {
                id = R.id.llListen;
                // The first lookup that is not an ImageView; the cast to LinearLayout is what ties
                // this id to that widget class.
                final LinearLayout contentView0 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                if(contentView0 != null) {
                    id = R.id.looop;
                    final ImageView imgView2 = (ImageView)ViewBindings.findChildViewById(view, id);
                    if(imgView2 != null) {
                        id = R.id.myTemplate;
                        final FrameLayout backgroundView = (FrameLayout)ViewBindings.findChildViewById(view, id);
                        if(backgroundView != null) {
                            id = R.id.pforward;
                            final ImageView imgView3 = (ImageView)ViewBindings.findChildViewById(view, id);
                            if(imgView3 != null) {
                                id = R.id.ppack;
                                final ImageView imgView4 = (ImageView)ViewBindings.findChildViewById(view, id);
                                if(imgView4 != null) {
                                    id = R.id.pplay;
                                    final ImageView imgView5 = (ImageView)ViewBindings.findChildViewById(view, id);
                                    if(imgView5 != null) {
                                        id = R.id.replayy;
                                        final ImageView imgView6 = (ImageView)ViewBindings.findChildViewById(view, id);
                                        if(imgView6 != null) {
                                            id = R.id.sName;
                                            final TextView titleView0 = (TextView)ViewBindings.findChildViewById(view, id);
                                            if(titleView0 != null) {
                                                id = R.id.shoseA;
                                                final LinearLayout contentView1 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                if(contentView1 != null) {
                                                    id = R.id.spEnd;
                                                    // spEnd and spFirst are the only Spinner lookups;
                                                    // both must be present before any of the tex views
                                                    // is searched.
                                                    final Spinner contentView2 = (Spinner)ViewBindings.findChildViewById(view, id);
                                                    if(contentView2 != null) {
                                                        id = R.id.spFirst;
                                                        final Spinner contentView3 = (Spinner)ViewBindings.findChildViewById(view, id);
                                                        if(contentView3 != null) {
                                                            id = R.id.texEnd;
                                                            final TextView titleView1 = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if(titleView1 != null) {
                                                                id = R.id.texFirst;
                                                                final TextView titleView2 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                if(titleView2 != null) {
                                                                    id = R.id.texListen;
                                                                    final TextView titleView3 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                    if(titleView3 != null) {
                                                                        id = R.id.texShose;
                                                                        final TextView titleView4 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                        if(titleView4 != null) {
                                                                            id = R.id.texSoar;
                                                                            final TextView titleView5 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                            if(titleView5 != null) {
                                                                                // The root is cast only here, after every child has
                                                                                // been found, so a root that is not a RelativeLayout
                                                                                // passes all eighteen lookups and then fails with
                                                                                // ClassCastException. Arguments follow the
                                                                                // constructor's parameter order exactly.
                                                                                return new S1Binding((RelativeLayout)view,
                                                                                        imgView0, imgView1, contentView0, imgView2, backgroundView,
                                                                                        imgView3, imgView4, imgView5, imgView6, titleView0,
                                                                                        contentView1, contentView2, contentView3, titleView1,
                                                                                        titleView2, titleView3, titleView4, titleView5);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends up here with id left at that child's id. Example: if spEnd is
        // absent, the eleven children before it were found, the search stops, and the message
        // reports spEnd while spFirst and the five tex views after it are never checked.
        final String format = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(format);
    }

    public static S1Binding inflate(final LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build LayoutParams from, so layout
        // attributes on the top element are not turned into parameters.
        return inflate(inflater, null, false);
    }

    public static S1Binding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // attachToRoot is passed as false so the returned view is the layout's top view, not root,
        // which bind needs to cast and search; root only supplies layout parameters here.
        final View rootView = inflater.inflate(R.layout.s1, root, false);
        if(attachToRoot) {
            // Runs only when attaching, so callers that pass true must also pass a non-null root.
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
