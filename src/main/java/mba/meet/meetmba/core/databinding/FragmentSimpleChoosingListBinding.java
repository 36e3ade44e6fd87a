/*
 * Binds the fragment_simple_choosing_list layout to typed fields for its search field, back and
 * clear icons, loading view, list and apply button. inflate creates the tree and passes its root
 * to bind. bind looks up each child by id in a fixed order, stops at the first one that is absent
 * and throws a NullPointerException naming it. The root is kept as a ConstraintLayout and returned
 * by getRoot.
 */
package mba.meet.meetmba.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.core.R;
import mba.meet.meetmba.core.presentation.view.loading.LoadingView;

public final class FragmentSimpleChoosingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageClearIcon;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView textButtonApply;

  private FragmentSimpleChoosingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearch, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageClearIcon, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView textButtonApply) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imageBack = imageBack;
    this.imageClearIcon = imageClearIcon;
    this.loadingView = loadingView;
    this.rvList = rvList;
    this.textButtonApply = textButtonApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleChoosingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleChoosingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent. A
    // supplied parent only provides layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_simple_choosing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleChoosingListBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Each null lookup breaks to the error path after this block, with id still set to the missing
    // child. The order matters: if edt_search and rv_list are both absent, only edt_search is
    // reported.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_clear_icon;
      AppCompatImageView imageClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageClearIcon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The view found under this id is assigned to the project's LoadingView type, so a view of
      // any other class here throws ClassCastException.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text_button_apply;
      AppCompatTextView textButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (textButtonApply == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, and the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSimpleChoosingListBinding((ConstraintLayout) rootView, edtSearch,
          imageBack, imageClearIcon, loadingView, rvList, textButtonApply);
    }
    // getResourceName gives the id's readable name, so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
