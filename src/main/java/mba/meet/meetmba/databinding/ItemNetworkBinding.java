/*
 * Wraps the item_network layout, exposing its avatar, action and badge images, three text fields,
 * three icon views, and an options container. inflate builds the layout and passes its root to
 * bind. bind does not look up the options container; it uses the root itself for it. It then looks
 * up the ten remaining children in a fixed order. If any of them is absent, the id reached at that
 * point is named in a NullPointerException, and no binding is returned.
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

public final class ItemNetworkBinding implements ViewBinding {
/**
 * The top ConstraintLayout; getRoot returns it, and it is also the same object as
 * containerOptions.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Set from the root view rather than found by id, so it always refers to the same object as
 * rootView.
 */
@NonNull
public final ConstraintLayout containerOptions;

@NonNull
public final AppCompatImageView imageAvatar;

@NonNull
public final AppCompatImageView imageButtonActions;

@NonNull
public final AppCompatImageView imageOfficial;

@NonNull
public final AppCompatTextView textCompany;

@NonNull
public final AppCompatTextView textLocation;

@NonNull
public final AppCompatTextView textName;

@NonNull
public final AppCompatTextView textYearGroup;

@NonNull
public final AppCompatImageView viewCompany;

@NonNull
public final AppCompatImageView viewLocation;

@NonNull
public final AppCompatImageView viewYearGroup;

/**
 * Twelve views arrive here already checked by bind; the constructor only stores them.
 */
private ItemNetworkBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout containerOptions, @NonNull AppCompatImageView imageAvatar,
        @NonNull AppCompatImageView imageButtonActions, @NonNull AppCompatImageView imageOfficial,
        @NonNull AppCompatTextView textCompany, @NonNull AppCompatTextView textLocation,
        @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textYearGroup,
        @NonNull AppCompatImageView viewCompany, @NonNull AppCompatImageView viewLocation,
        @NonNull AppCompatImageView viewYearGroup) {
    this.rootView = rootView;
    this.containerOptions = containerOptions;
    this.imageAvatar = imageAvatar;
    this.imageButtonActions = imageButtonActions;
    this.imageOfficial = imageOfficial;
    this.textCompany = textCompany;
    this.textLocation = textLocation;
    this.textName = textName;
    this.textYearGroup = textYearGroup;
    this.viewCompany = viewCompany;
    this.viewLocation = viewLocation;
    this.viewYearGroup = viewYearGroup;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes produce no layout parameters, and the returned
    // view is not attached anywhere.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build parameters for that container without
    // adding the root; the add happens below only when requested.
    View root = inflater.inflate(R.layout.item_network, parent, false);
    // A null parent with attachToParent set to true makes addView throw NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemNetworkBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The cast below happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is checked.
    missingId: {
        // The root layout itself serves as the options container.
        ConstraintLayout containerOptions = (ConstraintLayout) rootView;

        // Lookups run images first, then texts, then the three icon views. For example, if both
        // text_name and view_company are missing, text_name is the one reported, because the
        // search never reaches view_company.
        id = R.id.image_avatar;
        AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imageAvatar == null) {
            break missingId;
        }

        id = R.id.image_button_actions;
        AppCompatImageView imageButtonActions = ViewBindings.findChildViewById(rootView, id);
        if (imageButtonActions == null) {
            break missingId;
        }

        id = R.id.image_official;
        AppCompatImageView imageOfficial = ViewBindings.findChildViewById(rootView, id);
        if (imageOfficial == null) {
            break missingId;
        }

        id = R.id.text_company;
        AppCompatTextView textCompany = ViewBindings.findChildViewById(rootView, id);
        if (textCompany == null) {
            break missingId;
        }

        id = R.id.text_location;
        AppCompatTextView textLocation = ViewBindings.findChildViewById(rootView, id);
        if (textLocation == null) {
            break missingId;
        }

        id = R.id.text_name;
        AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
        if (textName == null) {
            break missingId;
        }

        id = R.id.text_year_group;
        AppCompatTextView textYearGroup = ViewBindings.findChildViewById(rootView, id);
        if (textYearGroup == null) {
            break missingId;
        }

        id = R.id.view_company;
        AppCompatImageView viewCompany = ViewBindings.findChildViewById(rootView, id);
        if (viewCompany == null) {
            break missingId;
        }

        id = R.id.view_location;
        AppCompatImageView viewLocation = ViewBindings.findChildViewById(rootView, id);
        if (viewLocation == null) {
            break missingId;
        }

        id = R.id.view_year_group;
        AppCompatImageView viewYearGroup = ViewBindings.findChildViewById(rootView, id);
        if (viewYearGroup == null) {
            break missingId;
        }

        // rootView and containerOptions are passed as the same object, so a change made through
        // either field affects one view.
        return new ItemNetworkBinding((ConstraintLayout) rootView, containerOptions, imageAvatar,
                imageButtonActions, imageOfficial, textCompany, textLocation, textName,
                textYearGroup, viewCompany, viewLocation, viewYearGroup);
    }
    // Only a break reaches this line. id then holds the lookup that failed, and getResourceName
    // expands it to package:id/name; for example, a missing view_year_group produces a message
    // ending in id/view_year_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
