/*
 * Typed access to the title text, the Toolbar and the date text of the toolbar_no_subtitle layout.
 * The inflate overloads route to ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads route to ViewDataBinding.bind. Calls without a component use DataBindingUtil's default
 * one. No layout variables are declared, so callers read or set the three views directly through
 * the final fields.
 */
package com.raldeto.goldeneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.R;

public abstract class ToolbarNoSubtitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView txtDate;

    /**
     * In the concrete subclass the Toolbar is the root view itself, and the two text views are
     * found by id inside it.
     */
    protected ToolbarNoSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView title, Toolbar toolbar, AppCompatTextView txtDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.toolbar = toolbar;
        this.txtDate = txtDate;
    }

    @NonNull
    public static ToolbarNoSubtitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarNoSubtitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
        // Both component-taking inflate overloads reach inflateInternal keyed by
        // R.layout.toolbar_no_subtitle. This one may attach the result to root.
        return ViewDataBinding.<ToolbarNoSubtitleBinding>inflateInternal(inflater, R.layout.toolbar_no_subtitle, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarNoSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarNoSubtitleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull Object component) {
        // Parentless inflation: root is null and nothing is attached.
        return ViewDataBinding.<ToolbarNoSubtitleBinding>inflateInternal(inflater, R.layout.toolbar_no_subtitle, null, false, component);
    }

    public static ToolbarNoSubtitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarNoSubtitleBinding bind(@NonNull View view, @NonNull Object component) {
        // Binds a tree that already exists. The cast assumes that tree was inflated from
        // toolbar_no_subtitle.
        return (ToolbarNoSubtitleBinding)bind(component, view, R.layout.toolbar_no_subtitle);
    }
}
