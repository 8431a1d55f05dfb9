/*
 * Connects the views of the outlet filter bottom sheet to the typed fields declared in
 * BottomSheetOutletFilterBinding. The public constructor calls mapBindings, which walks the
 * inflated tree and fills a 20-slot array. sViewsWithIds decides the slot for each view with an
 * id, and slot 0 holds the root card. The private constructor then casts slots into the superclass
 * fields. The layout has no variables and no observable fields, so mDirtyFlags only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package com.raldeto.goldeneye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.R;

public class BottomSheetOutletFilterBindingImpl extends BottomSheetOutletFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to a fixed slot in the bindings array. The private constructor reads
        // slots by these same numbers, so adding or renumbering a view means changing both places.
        // Slot 0 is never listed because it holds the root.
        sViewsWithIds.put(R.id.guideLineTop, 1);
        sViewsWithIds.put(R.id.guideLineStart, 2);
        sViewsWithIds.put(R.id.guideLineEnd, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnReset, 5);
        sViewsWithIds.put(R.id.txtSelectDayLabel, 6);
        sViewsWithIds.put(R.id.chkAll, 7);
        sViewsWithIds.put(R.id.chkMonday, 8);
        sViewsWithIds.put(R.id.chkTuesday, 9);
        sViewsWithIds.put(R.id.chkWednesday, 10);
        sViewsWithIds.put(R.id.chkThursday, 11);
        sViewsWithIds.put(R.id.chkFriday, 12);
        sViewsWithIds.put(R.id.chkSaturday, 13);
        sViewsWithIds.put(R.id.chkSunday, 14);
        sViewsWithIds.put(R.id.txtSuggestedOrderQuantityLabel, 15);
        sViewsWithIds.put(R.id.edtStartRange, 16);
        sViewsWithIds.put(R.id.edtEndRange, 17);
        sViewsWithIds.put(R.id.rangeSlider, 18);
        sViewsWithIds.put(R.id.btnApply, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    
    public BottomSheetOutletFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 is one more than the highest slot, which is 19 for btnApply,
        // because slot 0 holds the root CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BottomSheetOutletFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Arguments follow the superclass parameter
        // order, not the slot order: for example, btnApply comes first and is read from slot 19,
        // and btnCancel comes second from slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.google.android.material.slider.RangeSlider) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root card's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so a new instance always has one
        // pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock in every method that touches
        // it, because a rebind request and its execution may come from different call paths.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
