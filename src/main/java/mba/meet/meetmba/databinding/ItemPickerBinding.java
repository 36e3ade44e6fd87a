/*
 * Binds the item_picker layout, whose only required child is a text view under a ConstraintLayout
 * root. inflate creates the layout and passes it to bind, which looks up that one child and throws
 * if it is absent.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;

public final class ItemPickerBinding implements ViewBinding {
/**
 * Root returned by getRoot; bind requires it to be a ConstraintLayout.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatTextView textValue;

private ItemPickerBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView textValue) {
    this.rootView = rootView;
    this.textValue = textValue;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; it is not attached yet.
    View root = inflater.inflate(R.layout.item_picker, parent, false);
    // A parent must be supplied when attachToParent is true, because it receives the root through
    // addView.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemPickerBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so a missing view can be reported by name.
    int id;
    // A single lookup guards the block; if text_value is absent, control jumps past the return.
    missingId: {
        id = R.id.text_value;
        AppCompatTextView textValue = ViewBindings.findChildViewById(rootView, id);
        if (textValue == null) {
            break missingId;
        }

        // Reaching this line means text_value exists; a root that is not a ConstraintLayout fails
        // this cast.
        return new ItemPickerBinding((ConstraintLayout) rootView, textValue);
    }
    // Example: without text_value the message ends in id/text_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
