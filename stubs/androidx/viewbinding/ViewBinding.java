// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, not served by Maven Central).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: it hands out the root view of its layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
