/*
 * Holds typed references to the eight child views of the threed_activity layout and to its
 * RelativeLayout root. It has the same shape as HotnumberActivityBinding but without startdate,
 * enddate and titleholder. inflate creates the tree from R.layout.threed_activity and hands it to
 * bind. bind looks up each id in a fixed order and constructs the object only when all of them are
 * found, so every field of an instance is non-null.
 */
package com.talrerel.easy2d3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrerel.easy2d3d.R;
import com.google.android.gms.ads.AdView;

public final class ThreedActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView backicon;

  @NonNull
  public final LinearLayout bottomholder;

  @NonNull
  public final EditText date;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText number;

  @NonNull
  public final AppCompatButton push3d;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Private so that only bind, after every lookup has succeeded, creates instances.
   */
  private ThreedActivityBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView backicon, @NonNull LinearLayout bottomholder, @NonNull EditText date,
      @NonNull ProgressBar loading, @NonNull EditText number, @NonNull AppCompatButton push3d,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.adView = adView;
    this.backicon = backicon;
    this.bottomholder = bottomholder;
    this.date = date;
    this.loading = loading;
    this.number = number;
    this.push3d = push3d;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a given parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.threed_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreedActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks to the error path below; the block ends in a return, so that path
    // runs only after a break.
    missingId: {
      // Only the first missing view is reported: if backicon is absent, id stays R.id.backicon and
      // the six later ids are never searched.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.backicon;
      ImageView backicon = ViewBindings.findChildViewById(rootView, id);
      if (backicon == null) {
        break missingId;
      }

      id = R.id.bottomholder;
      LinearLayout bottomholder = ViewBindings.findChildViewById(rootView, id);
      if (bottomholder == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.push3d;
      AppCompatButton push3d = ViewBindings.findChildViewById(rootView, id);
      if (push3d == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ThreedActivityBinding((RelativeLayout) rootView, adView, backicon, bottomholder,
          date, loading, number, push3d, recycleview);
    }
    // Turns the last attempted id into its package:type/entry name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
