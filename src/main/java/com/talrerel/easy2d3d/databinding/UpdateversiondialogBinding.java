/*
 * Wraps the updateversiondialog layout: a LinearLayout root with two CardViews, directdownload and
 * gotoplaystore, and a TextView, text. inflate builds the tree from R.layout.updateversiondialog
 * and passes it to bind. bind checks the three ids in that order and returns an instance only when
 * all are present, otherwise it throws naming the first missing one.
 */
package com.talrerel.easy2d3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrerel.easy2d3d.R;

public final class UpdateversiondialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView directdownload;

  @NonNull
  public final CardView gotoplaystore;

  @NonNull
  public final TextView text;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private UpdateversiondialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView directdownload, @NonNull CardView gotoplaystore, @NonNull TextView text) {
    this.rootView = rootView;
    this.directdownload = directdownload;
    this.gotoplaystore = gotoplaystore;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateversiondialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateversiondialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a given parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.updateversiondialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateversiondialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks to the error path below, skipping the constructor.
    missingId: {
      // Checks run in this order: if gotoplaystore is absent but directdownload exists, id ends as
      // R.id.gotoplaystore and text is never searched.
      id = R.id.directdownload;
      CardView directdownload = ViewBindings.findChildViewById(rootView, id);
      if (directdownload == null) {
        break missingId;
      }

      id = R.id.gotoplaystore;
      CardView gotoplaystore = ViewBindings.findChildViewById(rootView, id);
      if (gotoplaystore == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new UpdateversiondialogBinding((LinearLayout) rootView, directdownload, gotoplaystore,
          text);
    }
    // Resolves the last attempted id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
