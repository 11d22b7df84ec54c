/*
 * Gives typed access to the fourteen views of the page_wooparoo_soul_item layout, whose root is a
 * LinearLayout. The views form two parallel groups of seven: one group ends in 1 and the other in
 * 2, and each group has element, picture and name views plus result element, picture, stone and
 * name views. An instance comes either from inflate, which builds the tree and passes its root to
 * bind, or from bind on a tree that already exists. bind resolves every field before it calls the
 * private constructor, so an instance never holds a null view.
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

public final class PageWooparooSoulItemBinding implements ViewBinding {
    /**
     * Holds the exact view given to bind, and getRoot returns it. Because bind casts it, the
     * layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field ending in 1 has a twin ending in 2 of the same type. Code that fills one group
     * usually has to fill the other the same way.
     */
    @NonNull
    public final ImageView IVELEMENTWOOPAROOSOUL1;

    @NonNull
    public final ImageView IVELEMENTWOOPAROOSOUL2;

    @NonNull
    public final ImageView IVPICTUREWOOPAROOSOUL1;

    @NonNull
    public final ImageView IVPICTUREWOOPAROOSOUL2;

    @NonNull
    public final ImageView IVRESULTELEMENTWOOPAROOSOUL1;

    @NonNull
    public final ImageView IVRESULTELEMENTWOOPAROOSOUL2;

    @NonNull
    public final ImageView IVRESULTPICTUREWOOPAROOSOUL1;

    @NonNull
    public final ImageView IVRESULTPICTUREWOOPAROOSOUL2;

    @NonNull
    public final ImageView IVRESULTSTONEWOOPAROOSOUL1;

    @NonNull
    public final ImageView IVRESULTSTONEWOOPAROOSOUL2;

    @NonNull
    public final TextView TVNAMEWOOPAROOSOUL1;

    @NonNull
    public final TextView TVNAMEWOOPAROOSOUL2;

    @NonNull
    public final TextView TVRESULTNAMEWOOPAROOSOUL1;

    @NonNull
    public final TextView TVRESULTNAMEWOOPAROOSOUL2;

    private PageWooparooSoulItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView IVELEMENTWOOPAROOSOUL1, @NonNull ImageView IVELEMENTWOOPAROOSOUL2,
            @NonNull ImageView IVPICTUREWOOPAROOSOUL1,
            @NonNull ImageView IVPICTUREWOOPAROOSOUL2,
            @NonNull ImageView IVRESULTELEMENTWOOPAROOSOUL1,
            @NonNull ImageView IVRESULTELEMENTWOOPAROOSOUL2,
            @NonNull ImageView IVRESULTPICTUREWOOPAROOSOUL1,
            @NonNull ImageView IVRESULTPICTUREWOOPAROOSOUL2,
            @NonNull ImageView IVRESULTSTONEWOOPAROOSOUL1,
            @NonNull ImageView IVRESULTSTONEWOOPAROOSOUL2,
            @NonNull TextView TVNAMEWOOPAROOSOUL1, @NonNull TextView TVNAMEWOOPAROOSOUL2,
            @NonNull TextView TVRESULTNAMEWOOPAROOSOUL1,
            @NonNull TextView TVRESULTNAMEWOOPAROOSOUL2) {
        this.rootView = rootView;
        this.IVELEMENTWOOPAROOSOUL1 = IVELEMENTWOOPAROOSOUL1;
        this.IVELEMENTWOOPAROOSOUL2 = IVELEMENTWOOPAROOSOUL2;
        this.IVPICTUREWOOPAROOSOUL1 = IVPICTUREWOOPAROOSOUL1;
        this.IVPICTUREWOOPAROOSOUL2 = IVPICTUREWOOPAROOSOUL2;
        this.IVRESULTELEMENTWOOPAROOSOUL1 = IVRESULTELEMENTWOOPAROOSOUL1;
        this.IVRESULTELEMENTWOOPAROOSOUL2 = IVRESULTELEMENTWOOPAROOSOUL2;
        this.IVRESULTPICTUREWOOPAROOSOUL1 = IVRESULTPICTUREWOOPAROOSOUL1;
        this.IVRESULTPICTUREWOOPAROOSOUL2 = IVRESULTPICTUREWOOPAROOSOUL2;
        this.IVRESULTSTONEWOOPAROOSOUL1 = IVRESULTSTONEWOOPAROOSOUL1;
        this.IVRESULTSTONEWOOPAROOSOUL2 = IVRESULTSTONEWOOPAROOSOUL2;
        this.TVNAMEWOOPAROOSOUL1 = TVNAMEWOOPAROOSOUL1;
        this.TVNAMEWOOPAROOSOUL2 = TVNAMEWOOPAROOSOUL2;
        this.TVRESULTNAMEWOOPAROOSOUL1 = TVRESULTNAMEWOOPAROOSOUL1;
        this.TVRESULTNAMEWOOPAROOSOUL2 = TVRESULTNAMEWOOPAROOSOUL2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageWooparooSoulItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageWooparooSoulItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params for that
        // parent type, while attachToRoot false leaves attaching to the next step. With a null
        // parent, the root gets no parent-derived params.
        View root = inflater.inflate(R.layout.page_wooparoo_soul_item, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException. A
        // parent must be supplied whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageWooparooSoulItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id variable is declared before the labelled block so its value survives a break and
        // names the lookup that failed.
        missingId: {
            // The lookups run in a fixed order and stop at the first miss. For example, if only
            // TV_NAME_WOOPAROO_SOUL2 is absent, the first eleven lookups succeed, id becomes
            // R.id.TV_NAME_WOOPAROO_SOUL2 at the twelfth, and that id is the one reported.
            id = R.id.IV_ELEMENT_WOOPAROO_SOUL1;
            ImageView IVELEMENTWOOPAROOSOUL1 = ViewBindings.findChildViewById(rootView, id);
            if (IVELEMENTWOOPAROOSOUL1 == null) {
                break missingId;
            }

            id = R.id.IV_ELEMENT_WOOPAROO_SOUL2;
            ImageView IVELEMENTWOOPAROOSOUL2 = ViewBindings.findChildViewById(rootView, id);
            if (IVELEMENTWOOPAROOSOUL2 == null) {
                break missingId;
            }

            id = R.id.IV_PICTURE_WOOPAROO_SOUL1;
            ImageView IVPICTUREWOOPAROOSOUL1 = ViewBindings.findChildViewById(rootView, id);
            if (IVPICTUREWOOPAROOSOUL1 == null) {
                break missingId;
            }

            id = R.id.IV_PICTURE_WOOPAROO_SOUL2;
            ImageView IVPICTUREWOOPAROOSOUL2 = ViewBindings.findChildViewById(rootView, id);
            if (IVPICTUREWOOPAROOSOUL2 == null) {
                break missingId;
            }

            id = R.id.IV_RESULT_ELEMENT_WOOPAROO_SOUL1;
            ImageView IVRESULTELEMENTWOOPAROOSOUL1 = ViewBindings.findChildViewById(rootView, id);
            if (IVRESULTELEMENTWOOPAROOSOUL1 == null) {
                break missingId;
            }

            id = R.id.IV_RESULT_ELEMENT_WOOPAROO_SOUL2;
            ImageView IVRESULTELEMENTWOOPAROOSOUL2 = ViewBindings.findChildViewById(rootView, id);
            if (IVRESULTELEMENTWOOPAROOSOUL2 == null) {
                break missingId;
            }

            id = R.id.IV_RESULT_PICTURE_WOOPAROO_SOUL1;
            ImageView IVRESULTPICTUREWOOPAROOSOUL1 = ViewBindings.findChildViewById(rootView, id);
            if (IVRESULTPICTUREWOOPAROOSOUL1 == null) {
                break missingId;
            }

            id = R.id.IV_RESULT_PICTURE_WOOPAROO_SOUL2;
            ImageView IVRESULTPICTUREWOOPAROOSOUL2 = ViewBindings.findChildViewById(rootView, id);
            if (IVRESULTPICTUREWOOPAROOSOUL2 == null) {
                break missingId;
            }

            id = R.id.IV_RESULT_STONE_WOOPAROO_SOUL1;
            ImageView IVRESULTSTONEWOOPAROOSOUL1 = ViewBindings.findChildViewById(rootView, id);
            if (IVRESULTSTONEWOOPAROOSOUL1 == null) {
                break missingId;
            }

            id = R.id.IV_RESULT_STONE_WOOPAROO_SOUL2;
            ImageView IVRESULTSTONEWOOPAROOSOUL2 = ViewBindings.findChildViewById(rootView, id);
            if (IVRESULTSTONEWOOPAROOSOUL2 == null) {
                break missingId;
            }

            id = R.id.TV_NAME_WOOPAROO_SOUL1;
            // findChildViewById is generic, and the assignment fixes its type. A view with this id
            // that is not a TextView therefore causes a ClassCastException rather than a null.
            TextView TVNAMEWOOPAROOSOUL1 = ViewBindings.findChildViewById(rootView, id);
            if (TVNAMEWOOPAROOSOUL1 == null) {
                break missingId;
            }

            id = R.id.TV_NAME_WOOPAROO_SOUL2;
            TextView TVNAMEWOOPAROOSOUL2 = ViewBindings.findChildViewById(rootView, id);
            if (TVNAMEWOOPAROOSOUL2 == null) {
                break missingId;
            }

            id = R.id.TV_RESULT_NAME_WOOPAROO_SOUL1;
            TextView TVRESULTNAMEWOOPAROOSOUL1 = ViewBindings.findChildViewById(rootView, id);
            if (TVRESULTNAMEWOOPAROOSOUL1 == null) {
                break missingId;
            }

            id = R.id.TV_RESULT_NAME_WOOPAROO_SOUL2;
            TextView TVRESULTNAMEWOOPAROOSOUL2 = ViewBindings.findChildViewById(rootView, id);
            if (TVRESULTNAMEWOOPAROOSOUL2 == null) {
                break missingId;
            }

            // This cast can still throw ClassCastException after every child has been found, if
            // the root is some other ViewGroup type.
            return new PageWooparooSoulItemBinding((LinearLayout) rootView, IVELEMENTWOOPAROOSOUL1,
                    IVELEMENTWOOPAROOSOUL2, IVPICTUREWOOPAROOSOUL1, IVPICTUREWOOPAROOSOUL2,
                    IVRESULTELEMENTWOOPAROOSOUL1, IVRESULTELEMENTWOOPAROOSOUL2,
                    IVRESULTPICTUREWOOPAROOSOUL1, IVRESULTPICTUREWOOPAROOSOUL2,
                    IVRESULTSTONEWOOPAROOSOUL1, IVRESULTSTONEWOOPAROOSOUL2, TVNAMEWOOPAROOSOUL1,
                    TVNAMEWOOPAROOSOUL2, TVRESULTNAMEWOOPAROOSOUL1, TVRESULTNAMEWOOPAROOSOUL2);
        }
        // Reached only through a break. The name has the form package:id/entry, e.g.
        // com.brinotia.wooparoohelper:id/TV_NAME_WOOPAROO_SOUL1.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message carries the full resource name, so a layout edit that drops or
        // renames a view is easy to trace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
