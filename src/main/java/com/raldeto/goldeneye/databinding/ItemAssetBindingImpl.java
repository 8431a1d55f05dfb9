/*
 * Binds one asset row. mapBindings walks the inflated row once and returns a seven-slot array. The
 * constructor casts six of those slots into the parent's fields and keeps slot 0, and after that
 * only a dirty flag changes. invalidateAll sets the flag and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each inside a synchronized block on this object.
 */
package com.raldeto.goldeneye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.R;

/**
 * Binding with no variables or observables: it maps the views once, and a rebind only clears the
 * dirty flag.
 */
public class ItemAssetBindingImpl extends ItemAssetBinding {

    /**
     * Null because the row includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; the casts below use these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAssetSerialNumber, 1);
        sViewsWithIds.put(R.id.txtEquipmentNumber, 2);
        sViewsWithIds.put(R.id.txtAssetModelValue, 3);
        sViewsWithIds.put(R.id.txtCabinetSizeValue, 4);
        sViewsWithIds.put(R.id.btnPastRecommendation, 5);
        sViewsWithIds.put(R.id.btnLatestRecommendation, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L sets all 64 bits. The constructor's call to invalidateAll then reduces it to 0x1L.
     */
    private long mDirtyFlags = -1L;
    
    public ItemAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs seven slots: the root plus the six ids above, the highest being slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced mapping: btnLatestRecommendation comes from slot 6, btnPastRecommendation from 5,
        // txtAssetModelValue from 3, txtAssetSerialNumber from 1, txtCabinetSizeValue from 4 and
        // txtEquipmentNumber from 2. Changing the map above means changing these indices to match.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so it can be looked up later from that view.
        setRootTag(root);
        // Leaves a rebind pending straight after construction, so hasPendingBindings returns true
        // until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind instead of running executeBindings on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns from inside the lock when the flag is set. Otherwise it leaves the lock and
            // falls through to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this binding, so the value is ignored and every id is reported as
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
