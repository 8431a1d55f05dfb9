/*
 * View binding without data variables for the home screen layout. inflate inflates activity_home
 * and hands the root to bind, which looks up the add and get buttons by id and returns a binding
 * holding them. It throws if either button is absent.
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldeto.goldeneye.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddData;

  @NonNull
  public final AppCompatButton btnGetData;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddData, @NonNull AppCompatButton btnGetData) {
    this.rootView = rootView;
    this.btnAddData = btnAddData;
    this.btnGetData = btnGetData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added by hand afterward. Passing true with a
    // null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still set to the missing view's
    // id, which falls through to the throw below.
    missingId: {
      id = R.id.btnAddData;
      AppCompatButton btnAddData = ViewBindings.findChildViewById(rootView, id);
      if (btnAddData == null) {
        break missingId;
      }

      id = R.id.btnGetData;
      AppCompatButton btnGetData = ViewBindings.findChildViewById(rootView, id);
      if (btnGetData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, btnAddData, btnGetData);
    }
    // The resource name of the failing id goes into the message, for example for the second button
    // when only the first is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
