/*
 * Gives typed access to the residemenu_item layout: a LinearLayout root with one icon ImageView
 * and one title TextView. inflate creates the tree, optionally attaches it, and passes the root to
 * bind. bind finds iv_icon and then tv_title, and constructs the binding only when both exist.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

public final class ResidemenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    private ResidemenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResidemenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new tree unattached. The caller is responsible for placing getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResidemenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for the root's layout params. Attaching is decided by the flag
        // below.
        View root = inflater.inflate(R.layout.residemenu_item, parent, false);
        // Requesting attachment with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResidemenuItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both lookups have succeeded at this point. A root that is not a LinearLayout still
            // throws ClassCastException here.
            return new ResidemenuItemBinding((LinearLayout) rootView, ivIcon, tvTitle);
        }
        // id holds whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
