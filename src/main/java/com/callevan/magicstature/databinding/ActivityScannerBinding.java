/*
 * Gives typed access to the six required views of the scanner layout. inflate builds the tree and
 * passes its root to bind, which finds each child by id and either returns an instance holding
 * them all or throws naming the first id it did not find. The fields are final and set once by the
 * private constructor, so each instance stays tied to one inflated tree.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.zxing.view.ViewfinderView;

public final class ActivityScannerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnAlbum;

    public final ImageButton btnBack;

    public final ImageButton btnFlash;

    public final SurfaceView scannerView;

    public final TextView txtTitle;

    /**
     * ViewfinderView is the app's own class. The lookup checks its type only through the implicit
     * cast at assignment, so a different view type at this id makes bind throw ClassCastException.
     */
    public final ViewfinderView viewfinderContent;

    private ActivityScannerBinding(LinearLayout rootView, Button btnAlbum, ImageButton btnBack,
                                   ImageButton btnFlash, SurfaceView scannerView, TextView txtTitle,
                                   ViewfinderView viewfinderContent) {
        this.rootView = rootView;
        this.btnAlbum = btnAlbum;
        this.btnBack = btnBack;
        this.btnFlash = btnFlash;
        this.scannerView = scannerView;
        this.txtTitle = txtTitle;
        this.viewfinderContent = viewfinderContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot stays false even when attaching, because true would make inflate return the
        // parent rather than the layout root. Calling with attachToParent true and a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityScannerBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order and each break skips the rest, so if btn_back and
            // btn_flash are both missing, only btn_back is reported.
            id = R.id.btn_album;
            Button btnAlbum = ViewBindings.findChildViewById(rootView, id);
            if (btnAlbum == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_flash;
            ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
            if (btnFlash == null) {
                break missingId;
            }

            id = R.id.scanner_view;
            SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
            if (scannerView == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewfinder_content;
            ViewfinderView viewfinderContent = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderContent == null) {
                break missingId;
            }

            return new ActivityScannerBinding((LinearLayout) rootView, btnAlbum, btnBack, btnFlash,
                    scannerView, txtTitle, viewfinderContent);
        }
        // Only the break path reaches here, since the block returns on success. id still holds the
        // failing lookup's id, and getResourceName turns it into its full package:id/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
