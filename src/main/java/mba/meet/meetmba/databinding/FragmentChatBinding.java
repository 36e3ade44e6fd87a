/*
 * Inflates the fragment_chat layout, whose root is a DrawerLayout, and exposes fourteen child
 * views plus two nested bindings for included sub-layouts. Callers either call inflate, which
 * creates the view tree and calls bind, or call bind on an existing tree. bind resolves each child
 * by id in a fixed order and wraps the view_attachment and view_reply views in their own binding
 * classes. It then returns a fully populated instance or throws a NullPointerException naming the
 * first id it could not resolve.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;
import mba.meet.meetmba.core.presentation.view.loading.LoadingView;
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar;
import mba.meet.meetmba.screen.chat.main.ChatEditText;
import mba.meet.meetmba.screen.chat.members.HuddleMembersNavView;
import mba.meet.meetmba.view.ParallelTouchConstraintLayout;
import mba.meet.meetmba.view.ReactionSelectionView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout containerInput;

  @NonNull
  public final ParallelTouchConstraintLayout containerMain;

  @NonNull
  public final LinearLayout containerScrollIndicator;

  /**
   * Declared with the project's ChatEditText class, so the view under edt_input must be that class
   * or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final ChatEditText edtInput;

  @NonNull
  public final AppCompatImageView imageButtonAdd;

  @NonNull
  public final AppCompatImageView imageButtonSend;

  @NonNull
  public final AppCompatImageView imageInputClose;

  @NonNull
  public final AppCompatImageView imageScroll;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final HuddleMembersNavView navViewMembers;

  @NonNull
  public final ReactionSelectionView reactionSelectionView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView textUnreadIndicator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a binding object rather than a view. The view with id view_attachment is passed to
   * ViewAttachmentBinding.bind, and callers reach it through that binding's getRoot and other
   * members.
   */
  @NonNull
  public final ViewAttachmentBinding viewAttachment;

  /**
   * Same arrangement as viewAttachment: it wraps the view with id view_reply in a
   * ViewReplyInputBinding.
   */
  @NonNull
  public final ViewReplyInputBinding viewReply;

  private FragmentChatBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout containerInput,
      @NonNull ParallelTouchConstraintLayout containerMain,
      @NonNull LinearLayout containerScrollIndicator, @NonNull ChatEditText edtInput,
      @NonNull AppCompatImageView imageButtonAdd, @NonNull AppCompatImageView imageButtonSend,
      @NonNull AppCompatImageView imageInputClose, @NonNull AppCompatImageView imageScroll,
      @NonNull LoadingView loadingView, @NonNull HuddleMembersNavView navViewMembers,
      @NonNull ReactionSelectionView reactionSelectionView, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView textUnreadIndicator, @NonNull Toolbar toolbar,
      @NonNull ViewAttachmentBinding viewAttachment, @NonNull ViewReplyInputBinding viewReply) {
    this.rootView = rootView;
    this.containerInput = containerInput;
    this.containerMain = containerMain;
    this.containerScrollIndicator = containerScrollIndicator;
    this.edtInput = edtInput;
    this.imageButtonAdd = imageButtonAdd;
    this.imageButtonSend = imageButtonSend;
    this.imageInputClose = imageInputClose;
    this.imageScroll = imageScroll;
    this.loadingView = loadingView;
    this.navViewMembers = navViewMembers;
    this.reactionSelectionView = reactionSelectionView;
    this.rvList = rvList;
    this.textUnreadIndicator = textUnreadIndicator;
    this.toolbar = toolbar;
    this.viewAttachment = viewAttachment;
    this.viewReply = viewReply;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a non-null parent, so the inflater returns the DrawerLayout
    // itself, which bind's cast requires. Only then is the view added to parent, when that was
    // requested.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // All fourteen plain lookups come first in this order, then the two included layouts. The
    // first lookup to fail decides the id in the message, so with both rv_list and toolbar
    // missing, rv_list is reported.
    missingId: {
      id = R.id.container_input;
      ConstraintLayout containerInput = ViewBindings.findChildViewById(rootView, id);
      if (containerInput == null) {
        break missingId;
      }

      id = R.id.container_main;
      ParallelTouchConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.container_scroll_indicator;
      LinearLayout containerScrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollIndicator == null) {
        break missingId;
      }

      id = R.id.edt_input;
      ChatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.image_button_add;
      AppCompatImageView imageButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAdd == null) {
        break missingId;
      }

      id = R.id.image_button_send;
      AppCompatImageView imageButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSend == null) {
        break missingId;
      }

      id = R.id.image_input_close;
      AppCompatImageView imageInputClose = ViewBindings.findChildViewById(rootView, id);
      if (imageInputClose == null) {
        break missingId;
      }

      id = R.id.image_scroll;
      AppCompatImageView imageScroll = ViewBindings.findChildViewById(rootView, id);
      if (imageScroll == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nav_view_members;
      HuddleMembersNavView navViewMembers = ViewBindings.findChildViewById(rootView, id);
      if (navViewMembers == null) {
        break missingId;
      }

      id = R.id.reaction_selection_view;
      ReactionSelectionView reactionSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (reactionSelectionView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text_unread_indicator;
      AppCompatTextView textUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textUnreadIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_attachment;
      View viewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachment == null) {
        break missingId;
      }
      // The nested bind runs before view_reply is looked up. Any exception thrown by
      // ViewAttachmentBinding.bind propagates out of this method as is, without reaching the
      // message built below.
      ViewAttachmentBinding binding_viewAttachment = ViewAttachmentBinding.bind(viewAttachment);

      id = R.id.view_reply;
      View viewReply = ViewBindings.findChildViewById(rootView, id);
      if (viewReply == null) {
        break missingId;
      }
      // The outer instance is created only after both nested bindings are built; the raw included
      // views are not kept, only their bindings.
      ViewReplyInputBinding binding_viewReply = ViewReplyInputBinding.bind(viewReply);

      return new FragmentChatBinding((DrawerLayout) rootView, containerInput, containerMain,
          containerScrollIndicator, edtInput, imageButtonAdd, imageButtonSend, imageInputClose,
          imageScroll, loadingView, navViewMembers, reactionSelectionView, rvList,
          textUnreadIndicator, toolbar, binding_viewAttachment, binding_viewReply);
    }
    // Reached only by a break. getResourceName turns the recorded id into its full
    // package:type/entry name, for example one ending in id/edt_input when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
