/*
 * Binds the views of the R.layout.item_huddle layout, whose root is a SwipeLayout, to typed final
 * fields so callers can reach each child without repeated lookups. Callers either use an inflate
 * overload, which creates the layout and then passes the new root to bind, or pass an already
 * inflated root straight to bind. bind looks up the required children by id in a fixed order. It
 * calls the private constructor only when all of them are found, and otherwise throws with the
 * first id it could not find. The fields are final, so an instance keeps the same view references
 * for its whole life.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;

import mba.meet.meetmba.R;

/**
 * Each public field refers to a view inside the root. swipeLayout and the value of getRoot() are
 * the same SwipeLayout object, because bind uses the cast root for both.
 */
public final class ItemHuddleBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Barrier and Group fields hold ConstraintLayout helpers rather than visible content, and a
   * Barrier takes its position from the views it references.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final ConstraintLayout containerOptions;

  /**
   * Setting visibility on a Group applies it to every view that Group references in the layout, so
   * one call can show or hide several children together.
   */
  @NonNull
  public final Group groupDescription;

  @NonNull
  public final Group groupLastMessage;

  @NonNull
  public final Group groupMembersMutualConnections;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final AppCompatImageView imageButtonActions;

  @NonNull
  public final AppCompatImageView imageHidden;

  @NonNull
  public final AppCompatImageView imageHide;

  @NonNull
  public final AppCompatImageView imageLocked;

  @NonNull
  public final AppCompatImageView imageMore;

  @NonNull
  public final AppCompatImageView imageMute;

  @NonNull
  public final AppCompatImageView imageOfficial;

  @NonNull
  public final AppCompatImageView imageSwipeMute;

  @NonNull
  public final AppCompatImageView imageUnreads;

  /**
   * This is the same object as rootView. bind casts the root instead of looking it up, because
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView textCreator;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textHide;

  @NonNull
  public final AppCompatTextView textMembers;

  @NonNull
  public final AppCompatTextView textMessageCount;

  @NonNull
  public final AppCompatTextView textMessagePreview;

  @NonNull
  public final AppCompatTextView textMore;

  @NonNull
  public final AppCompatTextView textMute;

  @NonNull
  public final AppCompatTextView textMutualConnections;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textUnreads;

  /**
   * viewHide, viewMore, viewMute and viewUnreads are typed as plain View, so only base View
   * methods can be used on them without a cast.
   */
  @NonNull
  public final View viewHide;

  @NonNull
  public final View viewMore;

  @NonNull
  public final View viewMute;

  @NonNull
  public final View viewUnreads;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view argument is non-null.
   */
  private ItemHuddleBinding(@NonNull SwipeLayout rootView, @NonNull Barrier barrierBottom,
      @NonNull Barrier barrierTop, @NonNull ConstraintLayout containerContent,
      @NonNull ConstraintLayout containerOptions, @NonNull Group groupDescription,
      @NonNull Group groupLastMessage, @NonNull Group groupMembersMutualConnections,
      @NonNull AppCompatImageView imageAvatar, @NonNull AppCompatImageView imageButtonActions,
      @NonNull AppCompatImageView imageHidden, @NonNull AppCompatImageView imageHide,
      @NonNull AppCompatImageView imageLocked, @NonNull AppCompatImageView imageMore,
      @NonNull AppCompatImageView imageMute, @NonNull AppCompatImageView imageOfficial,
      @NonNull AppCompatImageView imageSwipeMute, @NonNull AppCompatImageView imageUnreads,
      @NonNull SwipeLayout swipeLayout, @NonNull AppCompatTextView textCreator,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textHide, @NonNull AppCompatTextView textMembers,
      @NonNull AppCompatTextView textMessageCount, @NonNull AppCompatTextView textMessagePreview,
      @NonNull AppCompatTextView textMore, @NonNull AppCompatTextView textMute,
      @NonNull AppCompatTextView textMutualConnections, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textUnreads, @NonNull View viewHide, @NonNull View viewMore,
      @NonNull View viewMute, @NonNull View viewUnreads) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.containerContent = containerContent;
    this.containerOptions = containerOptions;
    this.groupDescription = groupDescription;
    this.groupLastMessage = groupLastMessage;
    this.groupMembersMutualConnections = groupMembersMutualConnections;
    this.imageAvatar = imageAvatar;
    this.imageButtonActions = imageButtonActions;
    this.imageHidden = imageHidden;
    this.imageHide = imageHide;
    this.imageLocked = imageLocked;
    this.imageMore = imageMore;
    this.imageMute = imageMute;
    this.imageOfficial = imageOfficial;
    this.imageSwipeMute = imageSwipeMute;
    this.imageUnreads = imageUnreads;
    this.swipeLayout = swipeLayout;
    this.textCreator = textCreator;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textHide = textHide;
    this.textMembers = textMembers;
    this.textMessageCount = textMessageCount;
    this.textMessagePreview = textMessagePreview;
    this.textMore = textMore;
    this.textMute = textMute;
    this.textMutualConnections = textMutualConnections;
    this.textName = textName;
    this.textUnreads = textUnreads;
    this.viewHide = viewHide;
    this.viewMore = viewMore;
    this.viewMute = viewMute;
    this.viewUnreads = viewUnreads;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    // Implements ViewBinding and narrows the return type to SwipeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemHuddleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater with no container to build the root's layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes become layout parameters for it.
    // attachToRoot stays false so that inflate returns the layout root and not the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_huddle, parent, false);
    // attachToParent may be true only with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the root is already inside the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemHuddleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The labelled block lets every failed lookup jump to the shared throw below the block.
    // Reaching the return inside the block is the only way out without an exception. Because the
    // lookups run in a fixed order, only the first missing id is reported and later ids are never
    // checked.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
      id = R.id.barrier_bottom;
      // findChildViewById looks through the root's children and their descendants and returns null
      // when no match exists. If the root is not a ViewGroup, every lookup returns null and
      // barrier_bottom is the id reported. A match of a different class makes this assignment
      // throw ClassCastException instead of breaking out.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_options;
      ConstraintLayout containerOptions = ViewBindings.findChildViewById(rootView, id);
      if (containerOptions == null) {
        break missingId;
      }

      id = R.id.group_description;
      Group groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.group_last_message;
      Group groupLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (groupLastMessage == null) {
        break missingId;
      }

      id = R.id.group_members_mutual_connections;
      Group groupMembersMutualConnections = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersMutualConnections == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_button_actions;
      AppCompatImageView imageButtonActions = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonActions == null) {
        break missingId;
      }

      id = R.id.image_hidden;
      AppCompatImageView imageHidden = ViewBindings.findChildViewById(rootView, id);
      if (imageHidden == null) {
        break missingId;
      }

      id = R.id.image_hide;
      AppCompatImageView imageHide = ViewBindings.findChildViewById(rootView, id);
      if (imageHide == null) {
        break missingId;
      }

      id = R.id.image_locked;
      AppCompatImageView imageLocked = ViewBindings.findChildViewById(rootView, id);
      if (imageLocked == null) {
        break missingId;
      }

      id = R.id.image_more;
      AppCompatImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.image_mute;
      AppCompatImageView imageMute = ViewBindings.findChildViewById(rootView, id);
      if (imageMute == null) {
        break missingId;
      }

      id = R.id.image_official;
      AppCompatImageView imageOfficial = ViewBindings.findChildViewById(rootView, id);
      if (imageOfficial == null) {
        break missingId;
      }

      id = R.id.image_swipe_mute;
      AppCompatImageView imageSwipeMute = ViewBindings.findChildViewById(rootView, id);
      if (imageSwipeMute == null) {
        break missingId;
      }

      id = R.id.image_unreads;
      AppCompatImageView imageUnreads = ViewBindings.findChildViewById(rootView, id);
      if (imageUnreads == null) {
        break missingId;
      }

      // This step is not a lookup, because the root itself is the SwipeLayout. If the root is some
      // other class, this cast throws ClassCastException, but only after the 17 earlier lookups
      // have all succeeded.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      // The remaining lookups follow the same pattern and run only once the root cast has
      // succeeded.
      id = R.id.text_creator;
      AppCompatTextView textCreator = ViewBindings.findChildViewById(rootView, id);
      if (textCreator == null) {
        break missingId;
      }

      id = R.id.text_date;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_hide;
      AppCompatTextView textHide = ViewBindings.findChildViewById(rootView, id);
      if (textHide == null) {
        break missingId;
      }

      id = R.id.text_members;
      AppCompatTextView textMembers = ViewBindings.findChildViewById(rootView, id);
      if (textMembers == null) {
        break missingId;
      }

      id = R.id.text_message_count;
      AppCompatTextView textMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (textMessageCount == null) {
        break missingId;
      }

      id = R.id.text_message_preview;
      AppCompatTextView textMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (textMessagePreview == null) {
        break missingId;
      }

      id = R.id.text_more;
      AppCompatTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.text_mute;
      AppCompatTextView textMute = ViewBindings.findChildViewById(rootView, id);
      if (textMute == null) {
        break missingId;
      }

      id = R.id.text_mutual_connections;
      AppCompatTextView textMutualConnections = ViewBindings.findChildViewById(rootView, id);
      if (textMutualConnections == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_unreads;
      AppCompatTextView textUnreads = ViewBindings.findChildViewById(rootView, id);
      if (textUnreads == null) {
        break missingId;
      }

      id = R.id.view_hide;
      View viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      id = R.id.view_more;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_mute;
      View viewMute = ViewBindings.findChildViewById(rootView, id);
      if (viewMute == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, all 33 looked-up views are known to be
      // non-null.
      id = R.id.view_unreads;
      View viewUnreads = ViewBindings.findChildViewById(rootView, id);
      if (viewUnreads == null) {
        break missingId;
      }

      // The root fills two constructor slots, once as rootView and once as swipeLayout.
      return new ItemHuddleBinding((SwipeLayout) rootView, barrierBottom, barrierTop,
          containerContent, containerOptions, groupDescription, groupLastMessage,
          groupMembersMutualConnections, imageAvatar, imageButtonActions, imageHidden, imageHide,
          imageLocked, imageMore, imageMute, imageOfficial, imageSwipeMute, imageUnreads,
          swipeLayout, textCreator, textDate, textDescription, textHide, textMembers,
          textMessageCount, textMessagePreview, textMore, textMute, textMutualConnections, textName,
          textUnreads, viewHide, viewMore, viewMute, viewUnreads);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full package:type/entry name for the message. It throws Resources.NotFoundException itself
    // if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here rather than returning null, which keeps its @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
