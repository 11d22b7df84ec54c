/*
 * Gives typed access to the residemenu_custom_right_scrollview layout, which has the same shape as
 * the left-hand variant: a RelativeLayout root, a ScrollView and a LinearLayout. Either inflate a
 * new tree, which is attached to the parent only on request, or call bind on an existing one. Any
 * instance returned holds both child views, because bind throws before construction if either is
 * missing.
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

public final class ResidemenuCustomRightScrollviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutRightMenu;

    @NonNull
    public final ScrollView svRightMenu;

    private ResidemenuCustomRightScrollviewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutRightMenu, @NonNull ScrollView svRightMenu) {
        this.rootView = rootView;
        this.layoutRightMenu = layoutRightMenu;
        this.svRightMenu = svRightMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResidemenuCustomRightScrollviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds a tree without a parent. Nothing is attached until the caller adds getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResidemenuCustomRightScrollviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params suited to that
        // parent without being added to it yet.
        View root = inflater.inflate(R.layout.residemenu_custom_right_scrollview, parent, false);
        // parent must not be null when this flag is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResidemenuCustomRightScrollviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.layout_right_menu;
            LinearLayout layoutRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutRightMenu == null) {
                break missingId;
            }

            id = R.id.sv_right_menu;
            // The result is typed by this assignment. A non-ScrollView view carrying sv_right_menu
            // fails with ClassCastException, not as a missing view.
            ScrollView svRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (svRightMenu == null) {
                break missingId;
            }

            // The root cast runs last and fails with ClassCastException if the root is not a
            // RelativeLayout.
            return new ResidemenuCustomRightScrollviewBinding((RelativeLayout) rootView,
                    layoutRightMenu, svRightMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
