/*
 * Gives typed access to the residemenu_custom_left_scrollview layout: a RelativeLayout root, a
 * ScrollView and a LinearLayout. inflate builds the tree, attaches it only if asked, and hands the
 * root to bind. bind looks up layout_left_menu and then sv_left_menu, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.brinotia.wooparoohelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.wooparoohelper.R;

public final class ResidemenuCustomLeftScrollviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutLeftMenu;

    @NonNull
    public final ScrollView svLeftMenu;

    private ResidemenuCustomLeftScrollviewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutLeftMenu, @NonNull ScrollView svLeftMenu) {
        this.rootView = rootView;
        this.layoutLeftMenu = layoutLeftMenu;
        this.svLeftMenu = svLeftMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResidemenuCustomLeftScrollviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Produces a detached tree that the caller must add to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResidemenuCustomLeftScrollviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. Attaching happens separately below.
        View root = inflater.inflate(R.layout.residemenu_custom_left_scrollview, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResidemenuCustomLeftScrollviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // layout_left_menu is looked up first, so when both views are missing the error names
            // layout_left_menu.
            id = R.id.layout_left_menu;
            LinearLayout layoutLeftMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeftMenu == null) {
                break missingId;
            }

            id = R.id.sv_left_menu;
            ScrollView svLeftMenu = ViewBindings.findChildViewById(rootView, id);
            if (svLeftMenu == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a wrong root type surfaces
            // here rather than as a missing-id error.
            return new ResidemenuCustomLeftScrollviewBinding((RelativeLayout) rootView,
                    layoutLeftMenu, svLeftMenu);
        }
        // id still holds the last id attempted, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
