/*
 * Binds the item_profile_box_container layout, whose root is the project's TextInputView and which
 * holds one RecyclerView. inflate builds the layout and passes it to bind. bind finds the list
 * under the root, casts the root, and throws if the list is absent.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;
import mba.meet.meetmba.core.presentation.view.textinput.TextInputView;

public final class ItemProfileBoxContainerBinding implements ViewBinding {
/**
 * The root is typed as TextInputView, so getRoot returns that type instead of a plain layout.
 */
@NonNull
private final TextInputView rootView;

@NonNull
public final RecyclerView rvList;

private ItemProfileBoxContainerBinding(@NonNull TextInputView rootView,
        @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
}

@Override
@NonNull
public TextInputView getRoot() {
    return rootView;
}

@NonNull
public static ItemProfileBoxContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemProfileBoxContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout type shape the
    // root's parameters; attaching is decided below.
    View root = inflater.inflate(R.layout.item_profile_box_container, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemProfileBoxContainerBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so a missing view can be reported by name.
    int id;
    // The only lookup; a missing rv_list breaks out with id still holding that value.
    missingId: {
        id = R.id.rv_list;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
            break missingId;
        }

        // The cast requires the layout's root to be a TextInputView; any other type throws
        // ClassCastException.
        return new ItemProfileBoxContainerBinding((TextInputView) rootView, rvList);
    }
    // For a missing list the message ends in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
