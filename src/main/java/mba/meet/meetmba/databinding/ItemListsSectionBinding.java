/*
 * Maps the item_lists_section layout to four typed view fields under a ConstraintLayout root.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up the arrow image, the create-list image, the title and the divider in that order, and
 * throws at the first one that is not found. The fields are fixed once the object is built.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;

public final class ItemListsSectionBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final AppCompatImageView imageArrow;

@NonNull
public final AppCompatImageView imageCreateList;

@NonNull
public final AppCompatTextView textTitle;

@NonNull
public final View viewDivider;

private ItemListsSectionBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView imageArrow, @NonNull AppCompatImageView imageCreateList,
        @NonNull AppCompatTextView textTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageCreateList = imageCreateList;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemListsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // parameters.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemListsSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides only layout parameter creation here; whether it also gets the root as a
    // child depends on attachToParent below.
    View root = inflater.inflate(R.layout.item_lists_section, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemListsSectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The search stops at the first absent id, so if both image_arrow and view_divider are
    // missing, only image_arrow is reported.
    missingId: {
        id = R.id.image_arrow;
        AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
        if (imageArrow == null) {
            break missingId;
        }

        id = R.id.image_create_list;
        AppCompatImageView imageCreateList = ViewBindings.findChildViewById(rootView, id);
        if (imageCreateList == null) {
            break missingId;
        }

        id = R.id.text_title;
        AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            break missingId;
        }

        id = R.id.view_divider;
        View viewDivider = ViewBindings.findChildViewById(rootView, id);
        if (viewDivider == null) {
            break missingId;
        }

        // Every lookup succeeded; the root must still be a ConstraintLayout for this cast to pass.
        return new ItemListsSectionBinding((ConstraintLayout) rootView, imageArrow,
                imageCreateList, textTitle, viewDivider);
    }
    // Runs only after a break, turning the last id tried into its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
