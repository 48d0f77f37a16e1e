/*
 * Binds the activity_splash layout: inflate builds the view tree, and bind resolves eight children
 * by id plus the root itself, which fills layout_2. Each lookup is checked for null in field
 * order. The first missing view ends bind with a NullPointerException that names it; otherwise all
 * nine views go to the private constructor.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView BannerAdvertImage;

  @NonNull
  public final ConstraintLayout advertholder;

  @NonNull
  public final ImageButton closebannerbtn;

  @NonNull
  public final TextView creditstxt;

  @NonNull
  public final Button howtobtn;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ImageView logo;

  /**
   * playbtn is an ImageView in this layout, so callers get an ImageView and not a Button.
   */
  @NonNull
  public final ImageView playbtn;

  @NonNull
  public final TextView textView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView BannerAdvertImage, @NonNull ConstraintLayout advertholder,
      @NonNull ImageButton closebannerbtn, @NonNull TextView creditstxt, @NonNull Button howtobtn,
      @NonNull ConstraintLayout layout_2, @NonNull ImageView logo, @NonNull ImageView playbtn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.BannerAdvertImage = BannerAdvertImage;
    this.advertholder = advertholder;
    this.closebannerbtn = closebannerbtn;
    this.creditstxt = creditstxt;
    this.howtobtn = howtobtn;
    this.layout_2 = layout_2;
    this.logo = logo;
    this.playbtn = playbtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; addView below attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    // Reordering these lookups changes which id is reported when several views are missing.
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

      id = R.id.closebannerbtn;
      ImageButton closebannerbtn = ViewBindings.findChildViewById(rootView, id);
      if (closebannerbtn == null) {
        break missingId;
      }

      id = R.id.creditstxt;
      TextView creditstxt = ViewBindings.findChildViewById(rootView, id);
      if (creditstxt == null) {
        break missingId;
      }

      id = R.id.howtobtn;
      Button howtobtn = ViewBindings.findChildViewById(rootView, id);
      if (howtobtn == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first five children are found; a missing one of those is
      // reported first.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.playbtn;
      ImageView playbtn = ViewBindings.findChildViewById(rootView, id);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The first argument and layout2 are the same root object, cast twice.
      return new ActivitySplashBinding((ConstraintLayout) rootView, BannerAdvertImage, advertholder,
          closebannerbtn, creditstxt, howtobtn, layout2, logo, playbtn, textView);
    }
    // id still holds the last id assigned, so the message names the missing view, for example
    // package:id/logo when logo alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
