/*
 * Concrete progress overlay binding: each setter stores its value, sets its own dirty bit,
 * notifies observers of that property and schedules a rebind. executeBindings takes the dirty bits
 * under the lock, clears them, then writes only the view properties whose inputs changed.
 * Visibility and clickability are both derived on the root LinearLayout, while tvMessage is mapped
 * but no value is written to it here.
 */
package com.raldeto.goldeneye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.BR;
import com.raldeto.goldeneye.R;

/**
 * The root overlay is shown while isLoading is true and takes the touches meant for the screen
 * below while isWindowDisabled is true; null counts as false.
 */
public class AppProgressBarBindingImpl extends AppProgressBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is tvMessage and slot 0 is the root, hence the slot count of 2 below.
        sViewsWithIds.put(R.id.tvMessage, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit, which both checks in executeBindings include, so every
                // property is rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
        // Dispatches by BR id; an unknown id leaves both flags untouched and returns false.
        if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (BR.isWindowDisabled == variableId) {
            setIsWindowDisabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0 marks isLoading; setting it twice before a rebind still yields one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setIsWindowDisabled(@Nullable Boolean IsWindowDisabled) {
        this.mIsWindowDisabled = IsWindowDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isWindowDisabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together under the lock, so a setter running during this pass marks
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isWindowDisabled = mIsWindowDisabled;
        // 0x5 means isLoading or all views. For example, after only setIsLoading(true) the flags
        // are 0x1: 0x1 & 0x5 is 1, so visibility becomes VISIBLE, while 0x1 & 0x6 is 0, so
        // clickability is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVisibility(safeUnbox(isLoading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setClickable(safeUnbox(isWindowDisabled));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): isWindowDisabled
        flag 2 (0x4L): null
    flag mapping end*/
}
