/*
 * Holds typed references to the views of the item_lists_explore layout so callers can reach them
 * without repeated lookups. An instance comes from inflate, which builds the layout and passes its
 * root to bind, or from calling bind on a root that already exists. bind searches for the five
 * child views in a fixed order and builds the object only once all of them are found. The first id
 * that is not found ends the search and is reported in the exception. Every field is final and is
 * set once by the private constructor.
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

public final class ItemListsExploreBinding implements ViewBinding {
/**
 * Top view of the layout, returned by getRoot; bind casts it to ConstraintLayout, so the layout's
 * root must be of that type.
 */
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final AppCompatImageView imageIcon;

@NonNull
public final AppCompatTextView textNumber;

@NonNull
public final AppCompatTextView textTitle;

@NonNull
public final View viewBackground;

@NonNull
public final View viewBackgroundSelected;

private ItemListsExploreBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView imageIcon, @NonNull AppCompatTextView textNumber,
        @NonNull AppCompatTextView textTitle, @NonNull View viewBackground,
        @NonNull View viewBackgroundSelected) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textNumber = textNumber;
    this.textTitle = textTitle;
    this.viewBackground = viewBackground;
    this.viewBackgroundSelected = viewBackgroundSelected;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemListsExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, so the root gets no layout parameters from them.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemListsExploreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become parameters for that
    // container; passing false stops the inflater from attaching the root, which is done below
    // only when asked.
    View root = inflater.inflate(R.layout.item_lists_explore, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemListsExploreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was not found.
    // Only a complete set of views reaches the return inside the block.
    missingId: {
        id = R.id.image_icon;
        AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageIcon == null) {
            break missingId;
        }

        id = R.id.text_number;
        AppCompatTextView textNumber = ViewBindings.findChildViewById(rootView, id);
        if (textNumber == null) {
            break missingId;
        }

        id = R.id.text_title;
        AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            break missingId;
        }

        id = R.id.view_background;
        View viewBackground = ViewBindings.findChildViewById(rootView, id);
        if (viewBackground == null) {
            break missingId;
        }

        id = R.id.view_background_selected;
        View viewBackgroundSelected = ViewBindings.findChildViewById(rootView, id);
        if (viewBackgroundSelected == null) {
            break missingId;
        }

        // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException even
        // though every child was found.
        return new ItemListsExploreBinding((ConstraintLayout) rootView, imageIcon, textNumber,
                textTitle, viewBackground, viewBackgroundSelected);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing text_number gives a message ending in id/text_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
