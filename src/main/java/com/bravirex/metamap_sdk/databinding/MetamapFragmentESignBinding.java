// Written the way view binding generates it, for layout metamap_fragment_e_sign.
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;

/**
 * Typed references to the e-sign layout's views: the PDF list and its loading bar, the name field,
 * the sign and next buttons with their containers, a progress bar, and the copy, error and title
 * texts. Fields are final and set once by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class MetamapFragmentESignBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final Button btnNext;
    @NonNull public final Button btnSign;
    @NonNull public final LinearLayout clMoveToNextContainer;
    @NonNull public final LinearLayout clSignatureContainer;
    @NonNull public final BorderedEditText etName;
    @NonNull public final ProgressBar pbPdfLoading;
    @NonNull public final ProgressBar pbProgress;
    @NonNull public final RecyclerView rvPdf;
    @NonNull public final TextView tvCopy;
    @NonNull public final TextView tvError;
    @NonNull public final TextView tvTitle;

    private MetamapFragmentESignBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
            @NonNull Button btnSign, @NonNull LinearLayout clMoveToNextContainer,
            @NonNull LinearLayout clSignatureContainer, @NonNull BorderedEditText etName,
            @NonNull ProgressBar pbPdfLoading, @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvPdf,
            @NonNull TextView tvCopy, @NonNull TextView tvError, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSign = btnSign;
        this.clMoveToNextContainer = clMoveToNextContainer;
        this.clSignatureContainer = clSignatureContainer;
        this.etName = etName;
        this.pbPdfLoading = pbPdfLoading;
        this.pbProgress = pbProgress;
        this.rvPdf = rvPdf;
        this.tvCopy = tvCopy;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentESignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetamapFragmentESignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching nothing lets the root get layout params suited to parent.
        // Attachment happens only through the addView below, which adds root as parent's last
        // child.
        View root = inflater.inflate(R.layout.metamap_fragment_e_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetamapFragmentESignBinding bind(@NonNull View rootView) {
        // id is reused for every lookup, so the failing check hands missing the exact id it
        // searched for.
        int id = R.id.btnNext;
        Button btnNext = rootView.findViewById(id);
        if (btnNext == null) throw missing(rootView, id);
        id = R.id.btnSign;
        Button btnSign = rootView.findViewById(id);
        if (btnSign == null) throw missing(rootView, id);
        id = R.id.clMoveToNextContainer;
        LinearLayout clMoveToNextContainer = rootView.findViewById(id);
        if (clMoveToNextContainer == null) throw missing(rootView, id);
        id = R.id.clSignatureContainer;
        LinearLayout clSignatureContainer = rootView.findViewById(id);
        if (clSignatureContainer == null) throw missing(rootView, id);
        id = R.id.etName;
        BorderedEditText etName = rootView.findViewById(id);
        if (etName == null) throw missing(rootView, id);
        id = R.id.pbPdfLoading;
        ProgressBar pbPdfLoading = rootView.findViewById(id);
        if (pbPdfLoading == null) throw missing(rootView, id);
        id = R.id.pbProgress;
        ProgressBar pbProgress = rootView.findViewById(id);
        if (pbProgress == null) throw missing(rootView, id);
        id = R.id.rvPdf;
        RecyclerView rvPdf = rootView.findViewById(id);
        if (rvPdf == null) throw missing(rootView, id);
        id = R.id.tvCopy;
        TextView tvCopy = rootView.findViewById(id);
        if (tvCopy == null) throw missing(rootView, id);
        id = R.id.tvError;
        TextView tvError = rootView.findViewById(id);
        if (tvError == null) throw missing(rootView, id);
        id = R.id.tvTitle;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) throw missing(rootView, id);
        // Every view found is non-null here. The root itself must be a FrameLayout, or the cast
        // throws ClassCastException.
        return new MetamapFragmentESignBinding((FrameLayout) rootView, btnNext, btnSign, clMoveToNextContainer,
                clSignatureContainer, etName, pbPdfLoading, pbProgress, rvPdf, tvCopy, tvError, tvTitle);
    }

    /**
     * Returns the exception for the caller to throw. getResourceName turns the integer id into its
     * package:type/entry name, which can be matched to the layout XML.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
