// Written the way view binding generates it for res/layout/metamap_fragment_web_verification.xml.
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.bravirex.metamap_sdk.R;

/**
 * Typed references to the web verification layout: a loading ProgressBar and a WebView under a
 * FrameLayout root.
 */
public final class MetamapFragmentWebVerificationBinding {
    private final FrameLayout rootView;
    public final ProgressBar loadingView;
    public final WebView webView;

    private MetamapFragmentWebVerificationBinding(FrameLayout rootView, ProgressBar loadingView, WebView webView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for callers with no parent; the result is never attached.
     */
    public static MetamapFragmentWebVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MetamapFragmentWebVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.metamap_fragment_web_verification, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Checks loadingView before webView, so a layout missing both reports only loadingView. It
     * then casts the root to FrameLayout, which throws ClassCastException for any other root type.
     */
    public static MetamapFragmentWebVerificationBinding bind(View rootView) {
        ProgressBar loadingView = rootView.findViewById(R.id.loadingView);
        if (loadingView == null) throw missing(rootView, R.id.loadingView);
        WebView webView = rootView.findViewById(R.id.webView);
        if (webView == null) throw missing(rootView, R.id.webView);
        return new MetamapFragmentWebVerificationBinding((FrameLayout) rootView, loadingView, webView);
    }

    /**
     * Builds, without throwing, the NullPointerException that the checks above throw. Its message
     * holds the id's package:type/entry resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
