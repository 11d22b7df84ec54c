/*
 * Gives typed access to the residemenu_custom layout's background ImageView, shadow ImageView and
 * RelativeLayout menu holder. Unlike the other bindings here, inflate puts the layout's content
 * directly into a required parent and binds against that parent. As a result, getRoot returns the
 * caller's own ViewGroup and not a view created from the layout.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

public final class ResidemenuCustomBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivShadow;

    @NonNull
    public final RelativeLayout svMenuHolder;

    private ResidemenuCustomBinding(@NonNull View rootView, @NonNull ImageView ivBackground,
            @NonNull ImageView ivShadow, @NonNull RelativeLayout svMenuHolder) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivShadow = ivShadow;
        this.svMenuHolder = svMenuHolder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ResidemenuCustomBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull only documents intent and is not enforced at runtime. This check makes a null
        // parent fail at once with the message "parent" instead of deep inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent. Its return value is ignored
        // because the binding is built around parent itself.
        inflater.inflate(R.layout.residemenu_custom, parent);
        // The three fields are searched for under parent, and parent becomes the root.
        return bind(parent);
    }

    @NonNull
    public static ResidemenuCustomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_shadow;
            ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivShadow == null) {
                break missingId;
            }

            id = R.id.sv_menu_holder;
            RelativeLayout svMenuHolder = ViewBindings.findChildViewById(rootView, id);
            if (svMenuHolder == null) {
                break missingId;
            }

            return new ResidemenuCustomBinding(rootView, ivBackground, ivShadow, svMenuHolder);
        }
        // Reached only after a failed lookup. id then holds the first of the three ids that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
