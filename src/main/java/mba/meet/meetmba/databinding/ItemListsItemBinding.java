/*
 * Binds the item_lists_item layout to typed fields, so the five child views are looked up once and
 * then used directly. inflate creates the layout and passes its root to bind. bind fills the
 * fields in declaration order and stops at the first id it cannot find. The title field has the
 * project's ImageEditText type rather than a plain text view, and the lookup requires that type.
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
import mba.meet.meetmba.view.ImageEditText;

public final class ItemListsItemBinding implements ViewBinding {
/**
 * Root of the inflated layout; getRoot returns this same object.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView imageIcon;

@NonNull
public final AppCompatTextView textMessageCount;

@NonNull
public final AppCompatTextView textNumber;

@NonNull
public final ImageEditText textTitle;

@NonNull
public final View viewBackgroundSelected;

private ItemListsItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView imageIcon, @NonNull AppCompatTextView textMessageCount,
        @NonNull AppCompatTextView textNumber, @NonNull ImageEditText textTitle,
        @NonNull View viewBackgroundSelected) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textMessageCount = textMessageCount;
    this.textNumber = textNumber;
    this.textTitle = textTitle;
    this.viewBackgroundSelected = viewBackgroundSelected;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemListsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemListsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is left to the check below, so
    // the parent receives the root at most once.
    View root = inflater.inflate(R.layout.item_lists_item, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemListsItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id set to the lookup that failed, which the code after
    // the block turns into a readable name.
    missingId: {
        id = R.id.image_icon;
        AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageIcon == null) {
            break missingId;
        }

        id = R.id.text_message_count;
        AppCompatTextView textMessageCount = ViewBindings.findChildViewById(rootView, id);
        if (textMessageCount == null) {
            break missingId;
        }

        id = R.id.text_number;
        AppCompatTextView textNumber = ViewBindings.findChildViewById(rootView, id);
        if (textNumber == null) {
            break missingId;
        }

        id = R.id.text_title;
        // The lookup result is assigned as an ImageEditText, so a view of another class under
        // text_title fails at this point with ClassCastException, not with the missing-view
        // message.
        ImageEditText textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            break missingId;
        }

        id = R.id.view_background_selected;
        View viewBackgroundSelected = ViewBindings.findChildViewById(rootView, id);
        if (viewBackgroundSelected == null) {
            break missingId;
        }

        // All five children are known to be present here; the cast still requires a
        // ConstraintLayout root.
        return new ItemListsItemBinding((ConstraintLayout) rootView, imageIcon, textMessageCount,
                textNumber, textTitle, viewBackgroundSelected);
    }
    // For example, if text_message_count is absent, id still holds that value, and the message
    // ends in id/text_message_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
