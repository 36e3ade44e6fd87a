/*
 * Wraps the item_edit_profile_section layout, whose root is a RecyclerView; the holder exposes it
 * twice, as getRoot and as rvList, both pointing at the same object.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mba.meet.meetmba.R;

public final class ItemEditProfileSectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, which getRoot also returns.
   */
  @NonNull
  public final RecyclerView rvList;

  private ItemEditProfileSectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditProfileSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_profile_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditProfileSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens: the list is the root itself, so a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView rvList = (RecyclerView) rootView;

    // Both constructor arguments are the same view, so rootView and rvList compare equal by
    // reference.
    return new ItemEditProfileSectionBinding((RecyclerView) rootView, rvList);
  }
}
