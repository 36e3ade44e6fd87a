/*
 * Binds the reaction selection view. Its layout is inflated into a given container, which becomes
 * the root, and bind locates a FlexboxLayout and a title text beneath it. A missing child stops
 * binding with a NullPointerException naming the id.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import mba.meet.meetmba.R;

public final class ViewReactionSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A layout from the Flexbox library, which wraps its children onto further lines when they do
   * not fit.
   */
  @NonNull
  public final FlexboxLayout flxlReactions;

  @NonNull
  public final AppCompatTextView textTitle;

  private ViewReactionSelectionBinding(@NonNull View rootView,
      @NonNull FlexboxLayout flxlReactions, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.flxlReactions = flxlReactions;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReactionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null since the layout is attached to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_reaction_selection, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReactionSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With flxl_reactions absent, the break leaves id on flxl_reactions, the title is never
    // searched, and the message names flxl_reactions.
    missingId: {
      id = R.id.flxl_reactions;
      FlexboxLayout flxlReactions = ViewBindings.findChildViewById(rootView, id);
      if (flxlReactions == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewReactionSelectionBinding(rootView, flxlReactions, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
