/*
 * Binds the view_chat_message layout, a ConstraintLayout holding the message text, an attachment
 * image, two barriers, a reactions flexbox, a click area and two nested sub-layouts. bind looks
 * each child up by id in field order. For view_attachment and view_reply it then hands the found
 * view to that sub-layout's own bind, so callers reach their inner views through viewAttachment
 * and viewReply. Any absent view stops the process with a NullPointerException naming the id.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import mba.meet.meetmba.R;

public final class ViewChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierAttachment;

  @NonNull
  public final Barrier barrierText;

  @NonNull
  public final ConstraintLayout containerMessage;

  @NonNull
  public final FlexboxLayout flxlReactions;

  @NonNull
  public final AppCompatImageView imageAttachment;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final ViewAttachmentBinding viewAttachment;

  @NonNull
  public final View viewReactionsClickBox;

  @NonNull
  public final ViewReplyBinding viewReply;

  private ViewChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAttachment, @NonNull Barrier barrierText,
      @NonNull ConstraintLayout containerMessage, @NonNull FlexboxLayout flxlReactions,
      @NonNull AppCompatImageView imageAttachment, @NonNull AppCompatTextView textContent,
      @NonNull ViewAttachmentBinding viewAttachment, @NonNull View viewReactionsClickBox,
      @NonNull ViewReplyBinding viewReply) {
    this.rootView = rootView;
    this.barrierAttachment = barrierAttachment;
    this.barrierText = barrierText;
    this.containerMessage = containerMessage;
    this.flxlReactions = flxlReactions;
    this.imageAttachment = imageAttachment;
    this.textContent = textContent;
    this.viewAttachment = viewAttachment;
    this.viewReactionsClickBox = viewReactionsClickBox;
    this.viewReply = viewReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier_attachment;
      // Barriers are looked up like any other view, so the layout must give both barriers these
      // ids even though they draw nothing.
      Barrier barrierAttachment = ViewBindings.findChildViewById(rootView, id);
      if (barrierAttachment == null) {
        break missingId;
      }

      id = R.id.barrier_text;
      Barrier barrierText = ViewBindings.findChildViewById(rootView, id);
      if (barrierText == null) {
        break missingId;
      }

      // The message container is the root view itself
      ConstraintLayout containerMessage = (ConstraintLayout) rootView;

      // containerMessage was not searched for because findChildViewById only looks below the root;
      // it is the root cast again, so containerMessage and getRoot return the same object.
      id = R.id.flxl_reactions;
      FlexboxLayout flxlReactions = ViewBindings.findChildViewById(rootView, id);
      if (flxlReactions == null) {
        break missingId;
      }

      id = R.id.image_attachment;
      AppCompatImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.view_attachment;
      // Kept as a plain View here; ViewAttachmentBinding.bind casts it to its own root type.
      View viewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachment == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a missing inner view, so that
      // error names an id inside view_attachment and the id variable here plays no part.
      ViewAttachmentBinding binding_viewAttachment = ViewAttachmentBinding.bind(viewAttachment);

      id = R.id.view_reactions_click_box;
      // bind needs only that this view exists, not any particular subclass.
      View viewReactionsClickBox = ViewBindings.findChildViewById(rootView, id);
      if (viewReactionsClickBox == null) {
        break missingId;
      }

      id = R.id.view_reply;
      View viewReply = ViewBindings.findChildViewById(rootView, id);
      if (viewReply == null) {
        break missingId;
      }
      // Nested failures surface here only after the view_attachment, view_reactions_click_box and
      // view_reply lookups have already succeeded, so a missing inner view is reported only once
      // every outer view is present.
      ViewReplyBinding binding_viewReply = ViewReplyBinding.bind(viewReply);

      // The root is cast twice, here and for containerMessage; both casts require a
      // ConstraintLayout root.
      return new ViewChatMessageBinding((ConstraintLayout) rootView, barrierAttachment,
          barrierText, containerMessage, flxlReactions, imageAttachment, textContent,
          binding_viewAttachment, viewReactionsClickBox, binding_viewReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
