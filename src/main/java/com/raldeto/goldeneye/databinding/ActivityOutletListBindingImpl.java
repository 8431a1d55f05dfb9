/*
 * Binds the outlet list screen. The constructor maps six slots: the root drawer holds the progress
 * bar include, and a linear layout holds the toolbar and outlet list includes. It then registers
 * all three included bindings. The isWindowDisabled and isLoading setters record a dirty bit and
 * request a rebind, and executeBindings forwards both values to the progress bar and outlet list
 * bindings but not to the toolbar. Changes reported by the included bindings arrive through
 * onFieldChange as local fields 0 to 2, and invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings visit them in the order toolbar, outlet list, progress bar.
 */
package com.raldeto.goldeneye.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raldeto.goldeneye.BR;
import com.raldeto.goldeneye.R;

public class ActivityOutletListBindingImpl extends ActivityOutletListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 includes app_progress_bar, whose binding goes to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"app_progress_bar"},
            new int[] {4},
            new int[] {com.raldeto.goldeneye.R.layout.app_progress_bar});
        // The linear layout in slot 1 includes toolbar at slot 2 and layout_outlet_list at slot 3;
        // the names, slots and layout ids must stay in matching order.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "layout_outlet_list"},
            new int[] {2, 3},
            new int[] {com.raldeto.goldeneye.R.layout.toolbar, com.raldeto.goldeneye.R.layout.layout_outlet_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @SuppressLint("RestrictedApi")
    public ActivityOutletListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityOutletListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one field per included binding, matching the ids 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.raldeto.goldeneye.databinding.AppProgressBarBinding) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (com.raldeto.goldeneye.databinding.LayoutOutletListBinding) bindings[3]
            , (com.raldeto.goldeneye.databinding.ToolbarBinding) bindings[2]
            );
        setContainedBinding(this.appProgressBar);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.outletListLayout);
        setContainedBinding(this.toolBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside both executeBindings masks (0x30 and 0x28), so overwriting the
                // flags instead of ORing them still pushes every variable.
                mDirtyFlags = 0x20L;
        }
        toolBarLayout.invalidateAll();
        outletListLayout.invalidateAll();
        appProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns on the first sign of work: this binding's own flags first, then each
            // included binding in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarLayout.hasPendingBindings()) {
            return true;
        }
        if (outletListLayout.hasPendingBindings()) {
            return true;
        }
        if (appProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.isWindowDisabled == variableId) {
            setIsWindowDisabled((Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWindowDisabled(@Nullable Boolean IsWindowDisabled) {
        this.mIsWindowDisabled = IsWindowDisabled;
        synchronized(this) {
            // Bit 0x8 lies inside mask 0x28 only, so this change pushes isWindowDisabled without
            // resending isLoading.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isWindowDisabled);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBarLayout.setLifecycleOwner(lifecycleOwner);
        outletListLayout.setLifecycleOwner(lifecycleOwner);
        appProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the progress bar, outlet list and toolbar; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppProgressBar((com.raldeto.goldeneye.databinding.AppProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeOutletListLayout((com.raldeto.goldeneye.databinding.LayoutOutletListBinding) object, fieldId);
            case 2 :
                return onChangeToolBarLayout((com.raldeto.goldeneye.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppProgressBar(com.raldeto.goldeneye.databinding.AppProgressBarBinding AppProgressBar, int fieldId) {
        // Only field id 0 marks this binding dirty. The bits set this way (0x1, 0x2, 0x4) make
        // hasPendingBindings true, but no setter call in executeBindings tests them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutletListLayout(com.raldeto.goldeneye.databinding.LayoutOutletListBinding OutletListLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBarLayout(com.raldeto.goldeneye.databinding.ToolbarBinding ToolBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during the pass sets new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWindowDisabled = mIsWindowDisabled;
        java.lang.Boolean isLoading = mIsLoading;
        // Example: after setIsLoading(true), flags are 0x10; 0x10 & 0x30 sends true to both
        // bindings, while 0x10 & 0x28 = 0 skips the window-disabled pushes.
        if ((dirtyFlags & 0x30L) != 0) {
            this.appProgressBar.setIsLoading(isLoading);
            this.outletListLayout.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.appProgressBar.setIsWindowDisabled(isWindowDisabled);
            this.outletListLayout.setIsWindowDisabled(isWindowDisabled);
        }
        // The included bindings run after the values are handed to them, so the values apply in
        // this same pass.
        executeBindingsOn(toolBarLayout);
        executeBindingsOn(outletListLayout);
        executeBindingsOn(appProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appProgressBar
        flag 1 (0x2L): outletListLayout
        flag 2 (0x4L): toolBarLayout
        flag 3 (0x8L): isWindowDisabled
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): null
    flag mapping end*/
}
