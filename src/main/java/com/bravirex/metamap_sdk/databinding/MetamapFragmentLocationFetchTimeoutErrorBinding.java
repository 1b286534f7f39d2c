// Written the way view binding generates it, for layout metamap_fragment_location_fetch_timeout_error.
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
 * Typed references to the location timeout error layout: a try-again button, an error image and a
 * skip text, under a LinearLayout root.
 */
public final class MetamapFragmentLocationFetchTimeoutErrorBinding {
  private final LinearLayout rootView;
  public final Button btnTryAgain;
  public final ImageView ivLocationError;
  public final TextView utvSkip;

  private MetamapFragmentLocationFetchTimeoutErrorBinding(LinearLayout rootView, Button btnTryAgain,
      ImageView ivLocationError, TextView utvSkip) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivLocationError = ivLocationError;
    this.utvSkip = utvSkip;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and its layout_ attributes are not
   * applied.
   */
  public static MetamapFragmentLocationFetchTimeoutErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MetamapFragmentLocationFetchTimeoutErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_location_fetch_timeout_error, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /**
   * Java evaluates the arguments left to right, so btnTryAgain is checked first and the first
   * missing view ends the bind.
   */
  public static MetamapFragmentLocationFetchTimeoutErrorBinding bind(View rootView) {
    return new MetamapFragmentLocationFetchTimeoutErrorBinding((LinearLayout) rootView,
        required(rootView, R.id.btnTryAgain), required(rootView, R.id.ivLocationError),
        required(rootView, R.id.utvSkip));
  }

  /**
   * T is inferred from the constructor parameter at each call, so the found view needs no explicit
   * cast. When findViewById finds nothing, this throws a NullPointerException carrying the id's
   * resource name.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
