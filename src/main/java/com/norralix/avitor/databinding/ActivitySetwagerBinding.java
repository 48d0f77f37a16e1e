/*
 * Binds the activity_setwager layout, which has sixteen child views ranging from the bet controls
 * to four dial images and their holder. inflate builds the view tree and passes its root to bind,
 * which resolves each child by id, checks it for null and only then calls the private constructor.
 * A missing child ends the lookup with a NullPointerException carrying its resource name, so any
 * instance that exists has every field set. The widget classes come from the variable types in
 * bind, so a change to a view's class in the layout must be matched here.
 */
package com.norralix.avitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norralix.avitor.R;

/**
 * Each binding is tied to one inflated tree, and its final fields keep the views that were found
 * when bind ran.
 */
public final class ActivitySetwagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView BannerAdvertImage;

  @NonNull
  public final ConstraintLayout advertholder;

  @NonNull
  public final TextView betamounttxt;

  @NonNull
  public final Button btnBetMinus;

  @NonNull
  public final Button btnBetPlus;

  @NonNull
  public final ImageButton closebannerbtn;

  @NonNull
  public final TextView creditstxt;

  @NonNull
  public final ImageView dial01;

  @NonNull
  public final ImageView dial02;

  @NonNull
  public final ImageView dial03;

  @NonNull
  public final ImageView dial04;

  /**
   * dialHolder is looked up and stored separately from dial01 to dial04; bind does not check
   * whether the dials sit inside it.
   */
  @NonNull
  public final LinearLayout dialHolder;

  @NonNull
  public final TextView getReadytxt;

  @NonNull
  public final TextView placebeth1;

  @NonNull
  public final Button playbtn;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order matches both the field order and the lookup order in bind. The call at the end
   * of bind must pass the views in this same sequence, because several share a type and a swap
   * would still compile.
   */
  private ActivitySetwagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView BannerAdvertImage, @NonNull ConstraintLayout advertholder,
      @NonNull TextView betamounttxt, @NonNull Button btnBetMinus, @NonNull Button btnBetPlus,
      @NonNull ImageButton closebannerbtn, @NonNull TextView creditstxt, @NonNull ImageView dial01,
      @NonNull ImageView dial02, @NonNull ImageView dial03, @NonNull ImageView dial04,
      @NonNull LinearLayout dialHolder, @NonNull TextView getReadytxt,
      @NonNull TextView placebeth1, @NonNull Button playbtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.BannerAdvertImage = BannerAdvertImage;
    this.advertholder = advertholder;
    this.betamounttxt = betamounttxt;
    this.btnBetMinus = btnBetMinus;
    this.btnBetPlus = btnBetPlus;
    this.closebannerbtn = closebannerbtn;
    this.creditstxt = creditstxt;
    this.dial01 = dial01;
    this.dial02 = dial02;
    this.dial03 = dial03;
    this.dial04 = dial04;
    this.dialHolder = dialHolder;
    this.getReadytxt = getReadytxt;
    this.placebeth1 = placebeth1;
    this.playbtn = playbtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetwagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetwagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; attaching waits for the addView below,
    // which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setwager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetwagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    // Lookups follow field order, so if both btnBetMinus and playbtn are absent the break happens
    // at btnBetMinus, id holds R.id.btnBetMinus, and playbtn is never looked up.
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

      id = R.id.betamounttxt;
      TextView betamounttxt = ViewBindings.findChildViewById(rootView, id);
      if (betamounttxt == null) {
        break missingId;
      }

      id = R.id.btnBetMinus;
      Button btnBetMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnBetMinus == null) {
        break missingId;
      }

      id = R.id.btnBetPlus;
      Button btnBetPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnBetPlus == null) {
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

      // The four dial lookups differ only in their id. Each must keep its own id, because a
      // repeated id would bind one view to two fields without any error.
      id = R.id.dial01;
      ImageView dial01 = ViewBindings.findChildViewById(rootView, id);
      if (dial01 == null) {
        break missingId;
      }

      id = R.id.dial02;
      ImageView dial02 = ViewBindings.findChildViewById(rootView, id);
      if (dial02 == null) {
        break missingId;
      }

      id = R.id.dial03;
      ImageView dial03 = ViewBindings.findChildViewById(rootView, id);
      if (dial03 == null) {
        break missingId;
      }

      id = R.id.dial04;
      ImageView dial04 = ViewBindings.findChildViewById(rootView, id);
      if (dial04 == null) {
        break missingId;
      }

      id = R.id.dialHolder;
      LinearLayout dialHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialHolder == null) {
        break missingId;
      }

      id = R.id.getReadytxt;
      TextView getReadytxt = ViewBindings.findChildViewById(rootView, id);
      if (getReadytxt == null) {
        break missingId;
      }

      id = R.id.placebeth1;
      TextView placebeth1 = ViewBindings.findChildViewById(rootView, id);
      if (placebeth1 == null) {
        break missingId;
      }

      id = R.id.playbtn;
      Button playbtn = ViewBindings.findChildViewById(rootView, id);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySetwagerBinding((ConstraintLayout) rootView, BannerAdvertImage,
          advertholder, betamounttxt, btnBetMinus, btnBetPlus, closebannerbtn, creditstxt, dial01,
          dial02, dial03, dial04, dialHolder, getReadytxt, placebeth1, playbtn, textView);
    }
    // Every break follows an assignment to id, so it names the view that was missing;
    // getResourceName gives a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
