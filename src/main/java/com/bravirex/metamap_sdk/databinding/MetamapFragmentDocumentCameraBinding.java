/*
 * Holds typed references to the document camera layout's views: the camera preview, two capture
 * overlays, a bounds overlay, the capture and open-gallery buttons, and a title. inflate builds
 * the layout unattached, adds it to the parent when asked, and passes the root to bind. bind casts
 * the root to FrameLayout and looks each child up once by id, so callers read fields instead of
 * calling findViewById again.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.camera.DocumentBoundsOverlay;
import com.bravirex.sdk_components.widget.camera.DocumentCaptureOverlay;

/** View binding of layout/metamap_fragment_document_camera.xml. */
public final class MetamapFragmentDocumentCameraBinding {
    private final FrameLayout rootView;
    public final ImageView btnCapturePhoto;
    public final DocumentCaptureOverlay dcoOverlay;
    public final DocumentCaptureOverlay dcoOverlayBrazilianDL;
    public final DocumentBoundsOverlay documentBoundsOverlay;
    public final ImageView ivActionOpenGallery;
    public final PreviewView pvPreviewView;
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which supplies every view.
     */
    private MetamapFragmentDocumentCameraBinding(FrameLayout rootView, ImageView btnCapturePhoto,
            DocumentCaptureOverlay dcoOverlay, DocumentCaptureOverlay dcoOverlayBrazilianDL,
            DocumentBoundsOverlay documentBoundsOverlay, ImageView ivActionOpenGallery, PreviewView pvPreviewView,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnCapturePhoto = btnCapturePhoto;
        this.dcoOverlay = dcoOverlay;
        this.dcoOverlayBrazilianDL = dcoOverlayBrazilianDL;
        this.documentBoundsOverlay = documentBoundsOverlay;
        this.ivActionOpenGallery = ivActionOpenGallery;
        this.pvPreviewView = pvPreviewView;
        this.tvTitle = tvTitle;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static MetamapFragmentDocumentCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the root take layout params suited to the
        // parent type, while the addView below decides attachment.
        View root = inflater.inflate(R.layout.metamap_fragment_document_camera, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * A root that is not a FrameLayout fails here with ClassCastException.
     */
    public static MetamapFragmentDocumentCameraBinding bind(View rootView) {
        return new MetamapFragmentDocumentCameraBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.btnCapturePhoto), rootView.findViewById(R.id.dcoOverlay),
                rootView.findViewById(R.id.dcoOverlayBrazilianDL), rootView.findViewById(R.id.documentBoundsOverlay),
                rootView.findViewById(R.id.ivActionOpenGallery), rootView.findViewById(R.id.pvPreviewView),
                rootView.findViewById(R.id.tvTitle));
    }
}
