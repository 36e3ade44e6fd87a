/*
 * Binds the item_profile_add layout, whose root is itself a text view. There are no child views,
 * so bind checks only the root and casts it.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import mba.meet.meetmba.R;

public final class ItemProfileAddBinding implements ViewBinding {
@NonNull
private final AppCompatTextView rootView;

private ItemProfileAddBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
}

@Override
@NonNull
public AppCompatTextView getRoot() {
    return rootView;
}

@NonNull
public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the parent gets the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_add, parent, false);
    // If attachToParent is true the parent must not be null.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemProfileAddBinding bind(@NonNull View rootView) {
    // With no children to look up, the null check on the root is the only validation before the
    // cast.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be an AppCompatTextView; any other type throws
    // ClassCastException.
    return new ItemProfileAddBinding((AppCompatTextView) rootView);
}
}
