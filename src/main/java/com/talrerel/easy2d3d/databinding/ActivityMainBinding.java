/*
 * Holds typed references to the sixteen child views of the activity_main layout and to its
 * RelativeLayout root, so callers do not repeat id lookups. An instance comes from inflate, which
 * builds the view tree from R.layout.activity_main and passes it to bind, or from bind directly
 * when a tree already exists. bind resolves each id in a fixed order and either returns a fully
 * populated object or throws, so every public field of a constructed object is non-null. The
 * object holds nothing beyond these final references.
 */
package com.talrerel.easy2d3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrerel.easy2d3d.R;
import com.google.android.gms.ads.AdView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout bottomholder;

  @NonNull
  public final TextView evening2d;

  @NonNull
  public final TextView eveningset;

  @NonNull
  public final TextView eveningvalue;

  @NonNull
  public final TextView hotnumber;

  @NonNull
  public final TextView internetEvening;

  @NonNull
  public final TextView internetMorning;

  @NonNull
  public final TextView lastedupdatedTime;

  @NonNull
  public final TextView live2d;

  @NonNull
  public final LinearLayout mainholder;

  @NonNull
  public final TextView modernEvening;

  @NonNull
  public final TextView modernMorning;

  @NonNull
  public final TextView morning2d;

  @NonNull
  public final TextView morningset;

  @NonNull
  public final TextView morningvalue;

  /**
   * Private so that instances come only from bind, after it has checked every view for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout bottomholder, @NonNull TextView evening2d,
      @NonNull TextView eveningset, @NonNull TextView eveningvalue, @NonNull TextView hotnumber,
      @NonNull TextView internetEvening, @NonNull TextView internetMorning,
      @NonNull TextView lastedupdatedTime, @NonNull TextView live2d,
      @NonNull LinearLayout mainholder, @NonNull TextView modernEvening,
      @NonNull TextView modernMorning, @NonNull TextView morning2d, @NonNull TextView morningset,
      @NonNull TextView morningvalue) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomholder = bottomholder;
    this.evening2d = evening2d;
    this.eveningset = eveningset;
    this.eveningvalue = eveningvalue;
    this.hotnumber = hotnumber;
    this.internetEvening = internetEvening;
    this.internetMorning = internetMorning;
    this.lastedupdatedTime = lastedupdatedTime;
    this.live2d = live2d;
    this.mainholder = mainholder;
    this.modernEvening = modernEvening;
    this.modernMorning = modernMorning;
    this.morning2d = morning2d;
    this.morningset = morningset;
    this.morningvalue = morningvalue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent still supplies the root's
    // layout parameters, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, the exception surfaces from here, after the root has already
    // been added to the parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the error path; the block ends in a return, so
    // the code after it runs only after a break.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported: if adView and
      // bottomholder are found but evening2d is not, id stays R.id.evening2d, the message names
      // evening2d and the remaining thirteen ids are never searched.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomholder;
      RelativeLayout bottomholder = ViewBindings.findChildViewById(rootView, id);
      if (bottomholder == null) {
        break missingId;
      }

      id = R.id.evening2d;
      TextView evening2d = ViewBindings.findChildViewById(rootView, id);
      if (evening2d == null) {
        break missingId;
      }

      id = R.id.eveningset;
      TextView eveningset = ViewBindings.findChildViewById(rootView, id);
      if (eveningset == null) {
        break missingId;
      }

      id = R.id.eveningvalue;
      TextView eveningvalue = ViewBindings.findChildViewById(rootView, id);
      if (eveningvalue == null) {
        break missingId;
      }

      id = R.id.hotnumber;
      TextView hotnumber = ViewBindings.findChildViewById(rootView, id);
      if (hotnumber == null) {
        break missingId;
      }

      id = R.id.internet_evening;
      TextView internetEvening = ViewBindings.findChildViewById(rootView, id);
      if (internetEvening == null) {
        break missingId;
      }

      id = R.id.internet_morning;
      TextView internetMorning = ViewBindings.findChildViewById(rootView, id);
      if (internetMorning == null) {
        break missingId;
      }

      id = R.id.lastedupdated_time;
      TextView lastedupdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (lastedupdatedTime == null) {
        break missingId;
      }

      id = R.id.live2d;
      TextView live2d = ViewBindings.findChildViewById(rootView, id);
      if (live2d == null) {
        break missingId;
      }

      id = R.id.mainholder;
      LinearLayout mainholder = ViewBindings.findChildViewById(rootView, id);
      if (mainholder == null) {
        break missingId;
      }

      id = R.id.modern_evening;
      TextView modernEvening = ViewBindings.findChildViewById(rootView, id);
      if (modernEvening == null) {
        break missingId;
      }

      id = R.id.modern_morning;
      TextView modernMorning = ViewBindings.findChildViewById(rootView, id);
      if (modernMorning == null) {
        break missingId;
      }

      id = R.id.morning2d;
      TextView morning2d = ViewBindings.findChildViewById(rootView, id);
      if (morning2d == null) {
        break missingId;
      }

      id = R.id.morningset;
      TextView morningset = ViewBindings.findChildViewById(rootView, id);
      if (morningset == null) {
        break missingId;
      }

      id = R.id.morningvalue;
      TextView morningvalue = ViewBindings.findChildViewById(rootView, id);
      if (morningvalue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, adView, bottomholder, evening2d,
          eveningset, eveningvalue, hotnumber, internetEvening, internetMorning, lastedupdatedTime,
          live2d, mainholder, modernEvening, modernMorning, morning2d, morningset, morningvalue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like com.talrerel.easy2d3d:id/evening2d rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partly filled object keeps the @NonNull promise on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
