/*
 * Gives typed access to the item_profile_avatar layout: one avatar image and two text views under
 * a ConstraintLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * the image, the name and the subtitle in that order, and stops with an exception at the first one
 * that is missing. The references are final once built.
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

public final class ItemProfileAvatarBinding implements ViewBinding {
/**
 * The layout's top view; getRoot exposes it typed as ConstraintLayout.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView imageAvatar;

@NonNull
public final AppCompatTextView textName;

@NonNull
public final AppCompatTextView textSubtitle;

private ItemProfileAvatarBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView imageAvatar, @NonNull AppCompatTextView textName,
        @NonNull AppCompatTextView textSubtitle) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
    this.textSubtitle = textSubtitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemProfileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, leaving the root without a
    // container's layout parameters.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to resolve layout parameters while false defers attaching to the check
    // that follows.
    View root = inflater.inflate(R.layout.item_profile_avatar, parent, false);
    // Calling addView here requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemProfileAvatarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break exits with id at the failed lookup; if image_avatar and text_subtitle are both
    // absent, image_avatar is named, because it is searched first.
    missingId: {
        id = R.id.image_avatar;
        AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imageAvatar == null) {
            break missingId;
        }

        id = R.id.text_name;
        AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
        if (textName == null) {
            break missingId;
        }

        id = R.id.text_subtitle;
        AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (textSubtitle == null) {
            break missingId;
        }

        // All three children were found; the root must still be a ConstraintLayout for the cast.
        return new ItemProfileAvatarBinding((ConstraintLayout) rootView, imageAvatar, textName,
                textSubtitle);
    }
    // Only a failed lookup gets here; the id becomes a package:id/name string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
