/*
 * Concrete binding for the insight layout. Static tables place the root DrawerLayout, a
 * LinearLayout holding three includes, and the navigation view into six slots filled by
 * mapBindings. The constructor casts the slots to fields, registers the three included bindings as
 * children and calls invalidateAll. Setters store a Boolean, set a dirty bit in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings snapshots and clears those bits, pushes
 * the changed values into the progress-bar binding, then runs the toolbar, progress-bar and
 * insight-list bindings in that order.
 */
package com.raldeto.goldeneye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.BR;
import com.raldeto.goldeneye.R;

public class ActivityInsightBindingImpl extends ActivityInsightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, 0 to 5: slot 1 is a LinearLayout that includes the toolbar, app_progress_bar
        // and layout_insight, whose bindings land in slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "app_progress_bar", "layout_insight"},
            new int[] {2, 3, 4},
            new int[] {R.layout.toolbar, R.layout.app_progress_bar, R.layout.layout_insight});
        sViewsWithIds = new android.util.SparseIntArray();
        // The navigation view has an id but no expressions, so it is only captured, in slot 5.
        sViewsWithIds.put(R.id.navigationView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.raldeto.goldeneye.databinding.AppProgressBarBinding mboundView11;

    public ActivityInsightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInsightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two watched local fields: the toolbar (0) and the insight
        // list (1).
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.raldeto.goldeneye.databinding.LayoutInsightBinding) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (com.raldeto.goldeneye.databinding.ToolbarBinding) bindings[2]
            );
        // Slot 0 is the root view itself, here the DrawerLayout.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.insightListLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.raldeto.goldeneye.databinding.AppProgressBarBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.toolBarLayout);
        setRootTag(root);
        // Schedules the first full bind, so both values reach the progress bar before any setter
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; both masks in executeBindings (0x18 and 0x14)
                // include it, so a full pass pushes both values.
                mDirtyFlags = 0x10L;
        }
        toolBarLayout.invalidateAll();
        mboundView11.invalidateAll();
        // All three included bindings are invalidated, so their expressions are redone on the next
        // pass.
        insightListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits come first; otherwise the result comes from the toolbar, the progress bar
            // and the insight list, in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (insightListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false.
        if (BR.isWindowDisabled == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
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

    public void setIsWindowDisabled(@Nullable Boolean IsWindowDisabled) {
        this.mIsWindowDisabled = IsWindowDisabled;
        synchronized(this) {
            // Bit 0x4 is tested through the 0x14 mask before isWindowDisabled is forwarded.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isWindowDisabled);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x8 is tested through the 0x18 mask before isLoading is forwarded.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first, then copied to each of the three included
        // bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBarLayout.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.insightListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 is the insight-list binding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarLayout((com.raldeto.goldeneye.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInsightListLayout((com.raldeto.goldeneye.databinding.LayoutInsightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarLayout(com.raldeto.goldeneye.databinding.ToolbarBinding ToolBarLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsightListLayout(com.raldeto.goldeneye.databinding.LayoutInsightBinding InsightListLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks the insight list as changed, and returning true asks the base
                    // class for a rebind.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps a setter call during this pass from
            // being lost; it sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWindowDisabled = mIsWindowDisabled;
        java.lang.Boolean isLoading = mIsLoading;
        // 0x18 is isLoading (0x8) plus full invalidation (0x10). After setIsWindowDisabled alone,
        // the flags are 0x4: 0x4 & 0x18 is 0, so isLoading is skipped, while 0x4 & 0x14 is
        // nonzero.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView11.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView11.setIsWindowDisabled(isWindowDisabled);
        }
        // Included bindings always run here; each one applies only its own pending changes.
        executeBindingsOn(toolBarLayout);
        executeBindingsOn(mboundView11);
        executeBindingsOn(insightListLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarLayout
        flag 1 (0x2L): insightListLayout
        flag 2 (0x4L): isWindowDisabled
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
