/*
 * Holds typed references to the eleven child views of the hotnumber_activity layout and to its
 * RelativeLayout root, among them three EditText inputs, a ProgressBar, a RecyclerView, a button
 * and an AdView. inflate creates the tree from R.layout.hotnumber_activity and passes it to bind;
 * bind can also be called on an existing tree. bind looks up each id in a fixed order and returns
 * an instance only when all of them are present. Otherwise it throws, naming the first missing id,
 * so every field of a constructed object is non-null.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrerel.easy2d3d.R;
import com.google.android.gms.ads.AdView;

public final class HotnumberActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView backicon;

  /**
   * Typed as LinearLayout here, whereas ActivityMainBinding's bottomholder is a RelativeLayout, so
   * code shared between the two screens cannot treat these fields as one type.
   */
  @NonNull
  public final LinearLayout bottomholder;

  @NonNull
  public final EditText date;

  @NonNull
  public final EditText enddate;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText number;

  @NonNull
  public final AppCompatButton push3d;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * startdate is typed as a TextView while date and enddate are EditText, so code reading them
   * must use the matching type.
   */
  @NonNull
  public final TextView startdate;

  @NonNull
  public final RelativeLayout titleholder;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private HotnumberActivityBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView backicon, @NonNull LinearLayout bottomholder, @NonNull EditText date,
      @NonNull EditText enddate, @NonNull ProgressBar loading, @NonNull EditText number,
      @NonNull AppCompatButton push3d, @NonNull RecyclerView recycleview,
      @NonNull TextView startdate, @NonNull RelativeLayout titleholder) {
    this.rootView = rootView;
    this.adView = adView;
    this.backicon = backicon;
    this.bottomholder = bottomholder;
    this.date = date;
    this.enddate = enddate;
    this.loading = loading;
    this.number = number;
    this.push3d = push3d;
    this.recycleview = recycleview;
    this.startdate = startdate;
    this.titleholder = titleholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotnumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotnumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a given parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.hotnumber_activity, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotnumberActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks to the error path below; the block ends in a return, so code after it
    // runs only after a break.
    missingId: {
      // Order matters for reporting: if both loading and push3d are missing, the checks stop at
      // loading, id holds R.id.loading, and push3d is never searched.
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

      id = R.id.enddate;
      EditText enddate = ViewBindings.findChildViewById(rootView, id);
      if (enddate == null) {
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

      id = R.id.startdate;
      TextView startdate = ViewBindings.findChildViewById(rootView, id);
      if (startdate == null) {
        break missingId;
      }

      id = R.id.titleholder;
      RelativeLayout titleholder = ViewBindings.findChildViewById(rootView, id);
      if (titleholder == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new HotnumberActivityBinding((RelativeLayout) rootView, adView, backicon, bottomholder,
          date, enddate, loading, number, push3d, recycleview, startdate, titleholder);
    }
    // Converts the last attempted id into its package:type/entry resource name for the message,
    // for example com.talrerel.easy2d3d:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
