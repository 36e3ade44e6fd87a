/*
 * Binds the note list layout to typed view references. inflate builds the tree from
 * R.layout.fragment_note_list and passes its root to bind. bind finds the loading view, the list,
 * the swipe refresh container and the toolbar by ID. A missing child stops bind with a
 * NullPointerException that carries the resource name of the child it could not find.
 */
package mba.meet.meetmba.feature.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.core.presentation.view.loading.LoadingView;
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar;
import mba.meet.meetmba.feature.notes.R;

/**
 * Holds the views of R.layout.fragment_note_list. Each field is set once in bind and is never null
 * after bind returns.
 */
public final class FragmentNoteListBinding implements ViewBinding {
  /**
   * Returned by getRoot; not a public field like the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The result has no parent layout
    // params, which suits callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Inflating detached and then calling addView
    // gives the same tree, but a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteListBinding bind(@NonNull View rootView) {
    // Views are checked in field order, and only the first missing one is reported.
    int id;
    // Each lookup that returns null jumps to the end of this block. The throw after it then
    // reports whichever id was assigned last.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // ViewBindings.findChildViewById searches under the root, so these views may sit at any
      // depth in the tree rather than only as direct children.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. A different root
      // type fails here with ClassCastException.
      return new FragmentNoteListBinding((ConstraintLayout) rootView, loadingView, rvList,
          swipeRefreshLayout, toolbar);
    }
    // getResourceName turns the numeric id back into its package, type and entry name, so the
    // message shows which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
