/*
 * Binds the login screen layout. The constructor maps the inflated view tree into fourteen slots,
 * hands the typed views to the parent, and keeps the root layout and the included progress bar
 * binding. The two nullable Boolean variables, isWindowDisabled and isLoading, are stored by their
 * setters and marked in a dirty-flag bit set. The next executeBindings pass pushes them into the
 * progress bar binding. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through
 * to that included binding, so the two are refreshed and observed together.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 0, the root, contains the app_progress_bar layout, and its binding is
        // placed in slot 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"app_progress_bar"},
            new int[] {1},
            new int[] {com.raldeto.goldeneye.R.layout.app_progress_bar});
        // Maps view ids to slots 2 to 13; these slot numbers must match the indexes the private
        // constructor reads and casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLineTop, 2);
        sViewsWithIds.put(R.id.guideLineStart, 3);
        sViewsWithIds.put(R.id.guideLineEnd, 4);
        sViewsWithIds.put(R.id.imgLogo, 5);
        sViewsWithIds.put(R.id.txtInputUserName, 6);
        sViewsWithIds.put(R.id.edtUserName, 7);
        sViewsWithIds.put(R.id.txtInputPassword, 8);
        sViewsWithIds.put(R.id.edtPassword, 9);
        sViewsWithIds.put(R.id.chkRememberMe, 10);
        sViewsWithIds.put(R.id.txtForgotPassword, 11);
        sViewsWithIds.put(R.id.btnLogin, 12);
        sViewsWithIds.put(R.id.txtAppVersion, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.raldeto.goldeneye.databinding.AppProgressBarBinding mboundView0;
    @SuppressLint("RestrictedApi")
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 14-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Slot 1 holds a binding rather than a view; registering it as contained ties it to this
        // binding.
        this.mboundView0 = (com.raldeto.goldeneye.databinding.AppProgressBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first pass, so both
        // variables are pushed even if neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 alone is enough because both masks in executeBindings
                // (0x6 and 0x5) include it, so no pending change is lost.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any of this binding's own flags is set, or if the included
            // progress bar has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (BR.isWindowDisabled == variableId) {
            // A value that is not a Boolean fails the cast with ClassCastException; null is
            // accepted and stored.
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
            // Bit 0x1 is tested through mask 0x5 only, so this change pushes the window-disabled
            // value without resending isLoading.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the property changed, then asks for a rebind so the
        // new flag is consumed.
        notifyPropertyChanged(BR.isWindowDisabled);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the included progress bar observes the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during the pass
            // sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWindowDisabled = mIsWindowDisabled;
        java.lang.Boolean isLoading = mIsLoading;
        // Example: after setIsLoading alone, flags are 0x2; 0x2 & 0x6 = 0x2 pushes isLoading,
        // while 0x2 & 0x5 = 0 skips isWindowDisabled.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setIsWindowDisabled(isWindowDisabled);
        }
        // Runs the progress bar's own pending bindings right after the new values reach it, in the
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWindowDisabled
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
