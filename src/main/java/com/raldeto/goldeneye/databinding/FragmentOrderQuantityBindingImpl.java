/*
 * Concrete order quantity fragment binding: a static table gives ten ids the slots 1 to 10,
 * mapBindings fills eleven slots including the root, and the constructor casts them for the base
 * class. The layout binds no expressions, so later passes only clear the dirty flag. The cast
 * types must match the inflated views: txtNoDataFound is a MaterialTextView while the other text
 * views are AppCompatTextView, and a mismatch throws ClassCastException during construction.
 */
package com.raldeto.goldeneye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.R;

public class FragmentOrderQuantityBindingImpl extends FragmentOrderQuantityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Changing a slot number here requires moving the matching bindings index in the
        // constructor.
        sViewsWithIds.put(R.id.guidelineTop, 1);
        sViewsWithIds.put(R.id.guidelineStart, 2);
        sViewsWithIds.put(R.id.guidelineEnd, 3);
        sViewsWithIds.put(R.id.guidelineVertical, 4);
        sViewsWithIds.put(R.id.txtOutletNameLabel, 5);
        sViewsWithIds.put(R.id.txtOutletNameValue, 6);
        sViewsWithIds.put(R.id.txtProductNameLabel, 7);
        sViewsWithIds.put(R.id.txtOrderQuantity, 8);
        sViewsWithIds.put(R.id.txtNoDataFound, 9);
        sViewsWithIds.put(R.id.rvOrderQuantity, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderQuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOrderQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is alphabetical by id: guidelineEnd at slot 3 comes first and
        // rvOrderQuantity at slot 10 fifth, so the indices run 3, 2, 1, 4, 10, 9, 8, 5, 6, 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used; it just marks that a pass is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to update in the views, so the pass only resets the flag under the
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
