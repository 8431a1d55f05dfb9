/*
 * Binds the outlet list layout. mapBindings fills a seven-slot array once, the constructor casts
 * six of the slots into the parent's fields and keeps the root LinearLayout, and from then on only
 * a dirty flag changes. invalidateAll sets the flag and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set, each under the object's lock.
 */
package com.raldeto.goldeneye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.R;

public class FragmentOutletListBindingImpl extends FragmentOutletListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow layout order: searchView 1, imgFilter 2, txtCurrentDay 3,
        // txtOutletCount 4, txtNoDataFound 5 and rvOutlets 6. Slot 0 is the root.
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.imgFilter, 2);
        sViewsWithIds.put(R.id.txtCurrentDay, 3);
        sViewsWithIds.put(R.id.txtOutletCount, 4);
        sViewsWithIds.put(R.id.txtNoDataFound, 5);
        sViewsWithIds.put(R.id.rvOutlets, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOutletListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs seven slots: the root plus six ids, so it must reach slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOutletListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast puts a slot into the parent's alphabetical parameter order; for example,
        // imgFilter comes first and is read from slot 2. A wrong index casts the wrong view, which
        // throws ClassCastException, or it silently swaps two views of the same type, such as the
        // two AppCompatTextViews.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only bit this binding uses; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is made under the same lock that invalidateAll and executeBindings use when
            // they write the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so the value is dropped and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is reset the flag, because the layout has no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
