/*
 * Typed references to the required-document layout: a primary action button and the document list,
 * under a LinearLayout root. inflate builds the layout unattached, adds it to the parent when
 * asked, then bind looks each child up once by id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bravirex.metamap_sdk.R;

/** View binding of layout/metamap_fragment_required_document.xml. */
public final class MetamapFragmentRequiredDocumentBinding {
    private final LinearLayout rootView;
    public final Button btnActionPrimary;
    public final RecyclerView rvDocList;

    /**
     * Private; bind is the only caller and supplies the views.
     */
    private MetamapFragmentRequiredDocumentBinding(LinearLayout rootView, Button btnActionPrimary, RecyclerView rvDocList) {
        this.rootView = rootView;
        this.btnActionPrimary = btnActionPrimary;
        this.rvDocList = rvDocList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MetamapFragmentRequiredDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.metamap_fragment_required_document, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * A root that is not a LinearLayout fails the cast with ClassCastException.
     */
    public static MetamapFragmentRequiredDocumentBinding bind(View rootView) {
        return new MetamapFragmentRequiredDocumentBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.btnActionPrimary), rootView.findViewById(R.id.rvDocList));
    }
}
