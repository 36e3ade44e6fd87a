/*
 * Wraps the item_chat_message_me layout, a FrameLayout root holding one included message view.
 * bind finds that child by id and hands it to ViewChatMessageBinding.bind, so the nested binding's
 * fields are reached through viewChatMessage rather than directly on this holder.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;

public final class ItemChatMessageMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the child subtree, built from the view found under id view_chat_message.
   */
  @NonNull
  public final ViewChatMessageBinding viewChatMessage;

  private ItemChatMessageMeBinding(@NonNull FrameLayout rootView,
      @NonNull ViewChatMessageBinding viewChatMessage) {
    this.rootView = rootView;
    this.viewChatMessage = viewChatMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_chat_message;
      // Typed only as View because the child is bound again below instead of being used directly.
      View viewChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewChatMessage == null) {
        break missingId;
      }
      // The found child becomes the root of the nested binding; any exception thrown inside that
      // bind propagates from here, not through the missingId path.
      ViewChatMessageBinding binding_viewChatMessage = ViewChatMessageBinding.bind(viewChatMessage);

      return new ItemChatMessageMeBinding((FrameLayout) rootView, binding_viewChatMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
