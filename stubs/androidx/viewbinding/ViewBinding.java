/*
 * Stand-in for androidx.viewbinding (the view-binding runtime), which no registry here serves.
 * Only what the generated *Binding classes of the app use.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
