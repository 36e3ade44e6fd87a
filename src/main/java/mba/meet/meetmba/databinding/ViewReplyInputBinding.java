/*
 * Wraps the reply-input layout in typed view references. inflate builds the view tree and passes
 * its root to bind, which looks up four child views by id and creates the binding only if all of
 * them are found. Every public field is therefore non-null once an instance exists.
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

public final class ViewReplyInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAttachmentReply;

  @NonNull
  public final AppCompatTextView textReplyAuthor;

  @NonNull
  public final AppCompatTextView textReplyContent;

  @NonNull
  public final View viewReplyLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ViewReplyInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageAttachmentReply,
      @NonNull AppCompatTextView textReplyAuthor, @NonNull AppCompatTextView textReplyContent,
      @NonNull View viewReplyLine) {
    this.rootView = rootView;
    this.imageAttachmentReply = imageAttachmentReply;
    this.textReplyAuthor = textReplyAuthor;
    this.textReplyContent = textReplyContent;
    this.viewReplyLine = viewReplyLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachToRoot is
    // false, so the root is added only by the explicit addView below.
    View root = inflater.inflate(R.layout.view_reply_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // The block is left at the first null lookup, so only the earliest missing id in this order is
    // reported. If both text views are absent, the message names text_reply_author.
    missingId: {
      id = R.id.image_attachment_reply;
      AppCompatImageView imageAttachmentReply = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachmentReply == null) {
        break missingId;
      }

      id = R.id.text_reply_author;
      AppCompatTextView textReplyAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textReplyAuthor == null) {
        break missingId;
      }

      id = R.id.text_reply_content;
      AppCompatTextView textReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (textReplyContent == null) {
        break missingId;
      }

      id = R.id.view_reply_line;
      View viewReplyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewReplyLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ViewReplyInputBinding((ConstraintLayout) rootView, imageAttachmentReply,
          textReplyAuthor, textReplyContent, viewReplyLine);
    }
    // This line is reached only through a break, so id always holds the failed lookup, and
    // getResourceName turns it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
