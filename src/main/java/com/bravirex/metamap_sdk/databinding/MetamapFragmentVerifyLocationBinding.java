// Written the way view binding generates it, for layout metamap_fragment_verify_location.
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bravirex.metamap_sdk.R;

/**
 * Typed references to the verify-location layout: a next button, an image, title and subtitle
 * texts, and a skip text, under a LinearLayout root. All are final and set once through bind.
 */
public final class MetamapFragmentVerifyLocationBinding {
  private final LinearLayout rootView;
  public final Button btnLvsNext;
  public final ImageView ivLvs;
  public final TextView tvLvsTitle;
  public final TextView tvSubTitle;
  public final TextView utvSkip;

  private MetamapFragmentVerifyLocationBinding(LinearLayout rootView, Button btnLvsNext, ImageView ivLvs,
      TextView tvLvsTitle, TextView tvSubTitle, TextView utvSkip) {
    this.rootView = rootView;
    this.btnLvsNext = btnLvsNext;
    this.ivLvs = ivLvs;
    this.tvLvsTitle = tvLvsTitle;
    this.tvSubTitle = tvSubTitle;
    this.utvSkip = utvSkip;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root stays unattached and its layout_ attributes are dropped.
   */
  public static MetamapFragmentVerifyLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MetamapFragmentVerifyLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so layout params fit the parent; addView attaches
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_fragment_verify_location, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /**
   * Arguments are evaluated left to right, so views are checked in the order btnLvsNext, ivLvs,
   * tvLvsTitle, tvSubTitle, utvSkip, and the first missing one throws.
   */
  public static MetamapFragmentVerifyLocationBinding bind(View rootView) {
    return new MetamapFragmentVerifyLocationBinding((LinearLayout) rootView,
        required(rootView, R.id.btnLvsNext), required(rootView, R.id.ivLvs), required(rootView, R.id.tvLvsTitle),
        required(rootView, R.id.tvSubTitle), required(rootView, R.id.utvSkip));
  }

  /**
   * Returns the view typed as the constructor parameter that receives it. Throws
   * NullPointerException naming the id's resource when the view is absent.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
