/*
 * Binds the activity_main layout. inflate builds the view tree, and bind finds the seven required
 * children by id, checks each for null and stores them in final fields next to the root. The first
 * absent child stops the lookup and becomes a NullPointerException naming its id, so a returned
 * binding always has every view.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView BannerAdvertImage;

  @NonNull
  public final Button BtnClaim;

  @NonNull
  public final TextView MultiplierCountTxt;

  @NonNull
  public final ConstraintLayout advertholder;

  @NonNull
  public final ImageButton closebannerbtn;

  @NonNull
  public final ImageView movingBg;

  @NonNull
  public final ImageView planeImg;

  /**
   * Private, so the only way to get an instance is through bind, or through the inflate overloads
   * that end in bind.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView BannerAdvertImage, @NonNull Button BtnClaim,
      @NonNull TextView MultiplierCountTxt, @NonNull ConstraintLayout advertholder,
      @NonNull ImageButton closebannerbtn, @NonNull ImageView movingBg,
      @NonNull ImageView planeImg) {
    this.rootView = rootView;
    this.BannerAdvertImage = BannerAdvertImage;
    this.BtnClaim = BtnClaim;
    this.MultiplierCountTxt = MultiplierCountTxt;
    this.advertholder = advertholder;
    this.closebannerbtn = closebannerbtn;
    this.movingBg = movingBg;
    this.planeImg = planeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that attaching is done only by the explicit addView below;
    // parent, if given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    // findChildViewById returns whatever type the variable asks for, so a view with a matching id
    // but a different class fails with ClassCastException at that assignment and does not break
    // out.
    missingId: {
      id = R.id.BannerAdvertImage;
      ImageView BannerAdvertImage = ViewBindings.findChildViewById(rootView, id);
      if (BannerAdvertImage == null) {
        break missingId;
      }

      id = R.id.BtnClaim;
      Button BtnClaim = ViewBindings.findChildViewById(rootView, id);
      if (BtnClaim == null) {
        break missingId;
      }

      id = R.id.MultiplierCountTxt;
      TextView MultiplierCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (MultiplierCountTxt == null) {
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

      id = R.id.movingBg;
      ImageView movingBg = ViewBindings.findChildViewById(rootView, id);
      if (movingBg == null) {
        break missingId;
      }

      // planeImg is the last lookup; if BtnClaim and planeImg were both missing, the break at
      // BtnClaim means the message names only BtnClaim.
      id = R.id.planeImg;
      ImageView planeImg = ViewBindings.findChildViewById(rootView, id);
      if (planeImg == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, BannerAdvertImage, BtnClaim,
          MultiplierCountTxt, advertholder, closebannerbtn, movingBg, planeImg);
    }
    // Resolves the id that was being looked up into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
