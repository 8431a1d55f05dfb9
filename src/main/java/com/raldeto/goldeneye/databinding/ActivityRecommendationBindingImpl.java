/*
 * Binds the recommendation screen. Six mapped slots hold the coordinator root, the app bar, the
 * toolbar and progress bar includes, the tab strip and the pager. The setters store the two
 * Boolean variables and mark them dirty, and the next executeBindings pass sends them only to the
 * progress bar binding. The toolbar binding is refreshed but receives no variables. The two
 * included bindings report changes as local fields 0 and 1, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings visit the toolbar before the progress bar.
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

public class ActivityRecommendationBindingImpl extends ActivityRecommendationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 includes app_progress_bar, whose binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"app_progress_bar"},
            new int[] {3},
            new int[] {com.raldeto.goldeneye.R.layout.app_progress_bar});
        // The app bar in slot 1 includes toolbar_no_subtitle at slot 2; the tabs and pager are
        // then found by id at slots 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_no_subtitle"},
            new int[] {2},
            new int[] {com.raldeto.goldeneye.R.layout.toolbar_no_subtitle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_tabs, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @SuppressLint("RestrictedApi")
    public ActivityRecommendationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityRecommendationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one field per included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.raldeto.goldeneye.databinding.AppProgressBarBinding) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.raldeto.goldeneye.databinding.ToolbarNoSubtitleBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        setContainedBinding(this.appProgressBar);
        this.appbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks used in executeBindings (0x18 and 0x14), so this
                // overwrite still forces both pushes on the next pass.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        appProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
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
            // Bit 0x4 falls only in mask 0x14, so only the window-disabled value is resent.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isWindowDisabled);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        appProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the progress bar and id 1 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppProgressBar((com.raldeto.goldeneye.databinding.AppProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.raldeto.goldeneye.databinding.ToolbarNoSubtitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppProgressBar(com.raldeto.goldeneye.databinding.AppProgressBarBinding AppProgressBar, int fieldId) {
        // Only field id 0 sets the dirty bit. The bits set this way (0x1 and 0x2) count as
        // pending, but no push in executeBindings checks them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.raldeto.goldeneye.databinding.ToolbarNoSubtitleBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copy, then clear under the lock; bits set by a setter during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWindowDisabled = mIsWindowDisabled;
        java.lang.Boolean isLoading = mIsLoading;
        // Example: after invalidateAll, flags are 0x10, so 0x10 & 0x18 and 0x10 & 0x14 are both
        // nonzero and both current values, null included, reach the progress bar.
        if ((dirtyFlags & 0x18L) != 0) {
            this.appProgressBar.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.appProgressBar.setIsWindowDisabled(isWindowDisabled);
        }
        // Each included binding then runs its own pending work, the toolbar first.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(appProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appProgressBar
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): isWindowDisabled
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
