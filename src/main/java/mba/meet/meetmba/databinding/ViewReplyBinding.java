/*
 * Binds a reply preview whose root is a ConstraintLayout holding an attachment image, author and
 * content texts, and a line view. Both inflate overloads inflate the layout detached, optionally
 * add it to a parent, and pass the root to bind. bind finds the four children in order and fails
 * on the first missing one. bind also accepts a view inflated elsewhere, provided it is a
 * ConstraintLayout.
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

public final class ViewReplyBinding implements ViewBinding {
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

  private ViewReplyBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, or addView below throws.
    View root = inflater.inflate(R.layout.view_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If text_reply_content were missing, the image and author lookups would succeed and the break
    // would leave id on text_reply_content. The message would name it, and view_reply_line would
    // never be searched.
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
      // Typed as View, so any view class at this id passes the check.
      View viewReplyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewReplyLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root of another type, even if all
      // four children were found.
      return new ViewReplyBinding((ConstraintLayout) rootView, imageAttachmentReply,
          textReplyAuthor, textReplyContent, viewReplyLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
