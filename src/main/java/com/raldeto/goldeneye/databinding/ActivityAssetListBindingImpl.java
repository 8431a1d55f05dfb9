/*
 * Concrete binding for the asset list layout. Static tables map each included layout and each
 * id-bearing view to a slot in the array that mapBindings fills from the inflated tree. The
 * constructor casts those slots into fields, registers the included bindings as children and calls
 * invalidateAll. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, forwards the two Booleans to the included
 * progress-bar binding and runs the children's pending bindings. mDirtyFlags is shared by setters
 * and executeBindings and is always touched inside synchronized(this).
 */
package com.raldeto.goldeneye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.BR;
import com.raldeto.goldeneye.R;

public class ActivityAssetListBindingImpl extends ActivityAssetListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, 0 to 8: slot 1 is the DrawerLayout, and it includes app_progress_bar, whose
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"app_progress_bar"},
            new int[] {4},
            new int[] {R.layout.app_progress_bar});
        // Slot 2 is a LinearLayout that includes the toolbar layout, whose binding lands in slot
        // 3.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // These views carry ids but no binding expressions, so they are only captured, in slots 5
        // to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assetSearchView, 5);
        sViewsWithIds.put(R.id.txtNoDataFound, 6);
        sViewsWithIds.put(R.id.rvAssets, 7);
        sViewsWithIds.put(R.id.navigationView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.raldeto.goldeneye.databinding.AppProgressBarBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityAssetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAssetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers the one watched local field, toolBarLayout, which is id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.raldeto.goldeneye.databinding.ToolbarBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Each bound view's tag is cleared once it has been captured in a field.
        this.drawerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.raldeto.goldeneye.databinding.AppProgressBarBinding) bindings[4];
        // Registering the included binding as a child links it to this binding for rebinding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolBarLayout);
        setRootTag(root);
        // Schedules the first full bind, so the initial values reach the progress bar even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any other bits with 0x8. Both masks in
                // executeBindings (0xc and 0xa) contain 0x8, so both values are pushed.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so their own expressions are fully
        // re-evaluated on the next pass.
        toolBarLayout.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first; if none are set, the answer comes from the two
            // included bindings in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not applied.
        if (BR.isWindowDisabled == variableId) {
            // A non-Boolean argument fails this cast with ClassCastException. Null passes through
            // as a null value.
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
            // Bit 0x2 is the one that executeBindings tests through the 0xa mask before forwarding
            // isWindowDisabled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isWindowDisabled);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to both included bindings so they follow the same lifecycle as
        // this one.
        this.toolBarLayout.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarLayout((com.raldeto.goldeneye.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarLayout(com.raldeto.goldeneye.databinding.ToolbarBinding ToolBarLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1. Returning true tells the base class the change needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter call during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWindowDisabled = mIsWindowDisabled;
        java.lang.Boolean isLoading = mIsLoading;
        // 0xc is isLoading (0x4) plus full invalidation (0x8). After only setIsLoading, the flags
        // are 0x4: 0x4 & 0xc is nonzero, but 0x4 & 0xa is 0, so only isLoading is forwarded.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setIsWindowDisabled(isWindowDisabled);
        }
        // Children run regardless of the flags here; each one acts only on its own pending
        // changes.
        executeBindingsOn(toolBarLayout);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarLayout
        flag 1 (0x2L): isWindowDisabled
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
