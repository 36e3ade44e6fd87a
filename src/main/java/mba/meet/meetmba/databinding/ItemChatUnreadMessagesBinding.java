/*
 * Wraps the item_chat_unread_messages layout, where the root is itself the one AppCompatTextView,
 * so bind performs no id lookups and just checks and casts the given view.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import mba.meet.meetmba.R;

public final class ItemChatUnreadMessagesBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemChatUnreadMessagesBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUnreadMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUnreadMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_unread_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUnreadMessagesBinding bind(@NonNull View rootView) {
    // With only the root to bind, null input is the sole case handled, reported with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatTextView, or this cast throws.
    return new ItemChatUnreadMessagesBinding((AppCompatTextView) rootView);
  }
}
