/*
 * Wraps the flashscreen layout, whose RelativeLayout root is the only view it references. inflate
 * builds the tree from R.layout.flashscreen, and bind wraps that tree without looking up any
 * children.
 */
package com.talrerel.easy2d3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrerel.easy2d3d.R;

public final class FlashscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FlashscreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attaching, so addView runs only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.flashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashscreenBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only input rejected here; a root
    // of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlashscreenBinding((RelativeLayout) rootView);
  }
}
