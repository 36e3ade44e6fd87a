/*
 * Binds the view_chat_message_reaction layout: a LinearLayout root holding a reaction text and a
 * count text. inflate creates the tree and passes its root to bind, which finds the count first
 * and the reaction second and throws at the first one absent.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;

public final class ViewChatMessageReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textReaction;

  private ViewChatMessageReactionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textCount, @NonNull AppCompatTextView textReaction) {
    this.rootView = rootView;
    this.textCount = textCount;
    this.textReaction = textReaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Use the three-argument form with the eventual parent when the root's XML layout_ attributes
    // must be kept, since a null parent discards them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMessageReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_message_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMessageReactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_count;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_reaction;
      AppCompatTextView textReaction = ViewBindings.findChildViewById(rootView, id);
      if (textReaction == null) {
        break missingId;
      }

      return new ViewChatMessageReactionBinding((LinearLayout) rootView, textCount, textReaction);
    }
    // Reached only through a break, so the block above either returns or falls through here; no
    // path returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
