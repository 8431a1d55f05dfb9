/*
 * Holds the toolbar layout's four bound views as final public fields. The generated subclass fills
 * them through the protected constructor, and callers then read them directly.
 */
package com.raldeto.goldeneye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.toolbar; the Toolbar is the root view of that layout.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgRefresh;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive in the order imgRefresh, subTitle, title, toolbar, and the subclass must
     * cast its binding slots to match. _localFieldCount is the number of observed fields.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgRefresh, AppCompatTextView subTitle, AppCompatTextView title,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRefresh = imgRefresh;
        this.subTitle = subTitle;
        this.title = title;
        this.toolbar = toolbar;
    }
}
