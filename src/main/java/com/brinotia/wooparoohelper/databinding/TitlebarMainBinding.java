/*
 * Gives typed access to the titlebar_main layout, whose root is a RelativeLayout holding three
 * FrameLayout buttons, a Button, an ImageView and a title TextView. inflate builds the tree,
 * attaches it only when asked, and passes the root to bind. bind resolves all six views in a fixed
 * order and throws on the first missing one, so every field of a returned instance is non-null.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

public final class TitlebarMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout BTNRIGHT;

    @NonNull
    public final FrameLayout BTNSEARCH;

    @NonNull
    public final Button BTNSORTLUNA;

    @NonNull
    public final ImageView IVRIGHT;

    @NonNull
    public final TextView TVTITLEBAR;

    @NonNull
    public final FrameLayout btnLeft;

    private TitlebarMainBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout BTNRIGHT, @NonNull FrameLayout BTNSEARCH,
            @NonNull Button BTNSORTLUNA, @NonNull ImageView IVRIGHT, @NonNull TextView TVTITLEBAR,
            @NonNull FrameLayout btnLeft) {
        this.rootView = rootView;
        this.BTNRIGHT = BTNRIGHT;
        this.BTNSEARCH = BTNSEARCH;
        this.BTNSORTLUNA = BTNSORTLUNA;
        this.IVRIGHT = IVRIGHT;
        this.TVTITLEBAR = TVTITLEBAR;
        this.btnLeft = btnLeft;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitlebarMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a tree with no parent. The caller must add getRoot() to the window or a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlebarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root's layout params suit that parent. Actual attachment is left
        // to the next step.
        View root = inflater.inflate(R.layout.titlebar_main, parent, false);
        // If this is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlebarMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The uppercase ids are checked first and btn_left last. For example, if only btn_left
            // is absent, five lookups succeed before the sixth breaks out and btn_left is
            // reported.
            id = R.id.BTN_RIGHT;
            FrameLayout BTNRIGHT = ViewBindings.findChildViewById(rootView, id);
            if (BTNRIGHT == null) {
                break missingId;
            }

            id = R.id.BTN_SEARCH;
            FrameLayout BTNSEARCH = ViewBindings.findChildViewById(rootView, id);
            if (BTNSEARCH == null) {
                break missingId;
            }

            id = R.id.BTN_SORT_LUNA;
            Button BTNSORTLUNA = ViewBindings.findChildViewById(rootView, id);
            if (BTNSORTLUNA == null) {
                break missingId;
            }

            id = R.id.IV_RIGHT;
            ImageView IVRIGHT = ViewBindings.findChildViewById(rootView, id);
            if (IVRIGHT == null) {
                break missingId;
            }

            id = R.id.TV_TITLE_BAR;
            TextView TVTITLEBAR = ViewBindings.findChildViewById(rootView, id);
            if (TVTITLEBAR == null) {
                break missingId;
            }

            id = R.id.btn_left;
            FrameLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            // The root cast happens only after all six views are found.
            return new TitlebarMainBinding((RelativeLayout) rootView, BTNRIGHT, BTNSEARCH,
                    BTNSORTLUNA, IVRIGHT, TVTITLEBAR, btnLeft);
        }
        // id still holds the id of the lookup that returned null, which is turned into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
