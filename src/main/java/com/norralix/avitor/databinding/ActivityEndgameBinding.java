/*
 * Wraps the views of the activity_endgame layout in one object so callers reach them as typed
 * fields instead of repeated lookups. Callers start from either inflate overload, which builds the
 * view tree and hands its root to bind. bind looks up every required child by id, casts each to
 * its declared widget type and passes them all to the private constructor. If any child is
 * missing, bind throws instead of returning, so every binding that exists holds non-null
 * references to all nine child views.
 */
package com.norralix.avitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norralix.avitor.R;

public final class ActivityEndgameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView BannerAdvertImage;

  @NonNull
  public final ConstraintLayout advertholder;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageButton closebannerbtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView resultH1;

  @NonNull
  public final TextView resultamount;

  @NonNull
  public final TextView resultdetail;

  @NonNull
  public final ImageView sceneBg;

  /**
   * Private, so bind is the only path to an instance, and its arguments are views that bind has
   * already checked for null.
   */
  private ActivityEndgameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView BannerAdvertImage, @NonNull ConstraintLayout advertholder,
      @NonNull Button button2, @NonNull ImageButton closebannerbtn, @NonNull ImageView imageView,
      @NonNull TextView resultH1, @NonNull TextView resultamount, @NonNull TextView resultdetail,
      @NonNull ImageView sceneBg) {
    this.rootView = rootView;
    this.BannerAdvertImage = BannerAdvertImage;
    this.advertholder = advertholder;
    this.button2 = button2;
    this.closebannerbtn = closebannerbtn;
    this.imageView = imageView;
    this.resultH1 = resultH1;
    this.resultamount = resultamount;
    this.resultdetail = resultdetail;
    this.sceneBg = sceneBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it for the root's layout parameters, while false defers
    // attaching so that it happens only on request below.
    View root = inflater.inflate(R.layout.activity_endgame, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the one-argument inflate passes null
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndgameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    // Lookups run in field order and the first missing view wins: if BannerAdvertImage is present
    // but advertholder is absent, id holds R.id.advertholder at the break and later views are
    // never checked.
    missingId: {
      id = R.id.BannerAdvertImage;
      ImageView BannerAdvertImage = ViewBindings.findChildViewById(rootView, id);
      if (BannerAdvertImage == null) {
        break missingId;
      }

      id = R.id.advertholder;
      ConstraintLayout advertholder = ViewBindings.findChildViewById(rootView, id);
      if (advertholder == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.closebannerbtn;
      ImageButton closebannerbtn = ViewBindings.findChildViewById(rootView, id);
      if (closebannerbtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.resultH1;
      TextView resultH1 = ViewBindings.findChildViewById(rootView, id);
      if (resultH1 == null) {
        break missingId;
      }

      id = R.id.resultamount;
      TextView resultamount = ViewBindings.findChildViewById(rootView, id);
      if (resultamount == null) {
        break missingId;
      }

      id = R.id.resultdetail;
      TextView resultdetail = ViewBindings.findChildViewById(rootView, id);
      if (resultdetail == null) {
        break missingId;
      }

      id = R.id.sceneBg;
      ImageView sceneBg = ViewBindings.findChildViewById(rootView, id);
      if (sceneBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after every child was found.
      return new ActivityEndgameBinding((ConstraintLayout) rootView, BannerAdvertImage, advertholder,
          button2, closebannerbtn, imageView, resultH1, resultamount, resultdetail, sceneBg);
    }
    // Every break follows an assignment to id, so id is always set here; getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
