/*
 * Binds the item_profile_box layout, a LinearLayout root holding a delete image and a name text.
 * inflate builds the layout and passes it to bind. bind looks up the delete image, then the name,
 * and throws at the first one that is missing.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;

public final class ItemProfileBoxBinding implements ViewBinding {
/**
 * Root of this item; unlike most of these layouts it is a LinearLayout, which is also the type
 * getRoot returns.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppCompatImageView imageDelete;

@NonNull
public final AppCompatTextView textName;

private ItemProfileBoxBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatImageView imageDelete, @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.textName = textName;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemProfileBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemProfileBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters only; the explicit addView below handles
    // attaching.
    View root = inflater.inflate(R.layout.item_profile_box, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemProfileBoxBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // image_delete is searched before text_name, so when both are absent the message names
    // image_delete.
    missingId: {
        id = R.id.image_delete;
        AppCompatImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
        if (imageDelete == null) {
            break missingId;
        }

        id = R.id.text_name;
        AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
        if (textName == null) {
            break missingId;
        }

        // The root must be a LinearLayout here; a different root type throws ClassCastException.
        return new ItemProfileBoxBinding((LinearLayout) rootView, imageDelete, textName);
    }
    // Example: without text_name, id still holds that value, and the message ends in id/text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
