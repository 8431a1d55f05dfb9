/*
 * Fills the views of FragmentBasketFullnessBinding from an inflated fragment_basket_fullness tree.
 * mapBindings places each view with an id at the slot given in sViewsWithIds, with the root
 * ConstraintLayout at slot 0, and the private constructor casts those 19 slots into the superclass
 * fields. No variables or observable fields exist, so a rebind only toggles mDirtyFlags between
 * 0x1 and 0 and changes nothing on screen.
 */
package com.raldeto.goldeneye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.goldeneye.R;

public class FragmentBasketFullnessBindingImpl extends FragmentBasketFullnessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 18. The private constructor indexes the bindings array by
        // these numbers, so the two places must change together.
        sViewsWithIds.put(R.id.guidelineHorizontal, 1);
        sViewsWithIds.put(R.id.guidelineHorizontal1, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineVertical, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.txtNoDataFound, 6);
        sViewsWithIds.put(R.id.imgOne, 7);
        sViewsWithIds.put(R.id.imgOneProgress, 8);
        sViewsWithIds.put(R.id.imgTwo, 9);
        sViewsWithIds.put(R.id.imgTwoProgress, 10);
        sViewsWithIds.put(R.id.txtLastUpdated, 11);
        sViewsWithIds.put(R.id.imgPrevious, 12);
        sViewsWithIds.put(R.id.imgNext, 13);
        sViewsWithIds.put(R.id.txtProductName, 14);
        sViewsWithIds.put(R.id.txtShelf, 15);
        sViewsWithIds.put(R.id.txtBasket, 16);
        sViewsWithIds.put(R.id.txtFullness, 17);
        sViewsWithIds.put(R.id.rvProductList, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L sets every bit, so a pending binding is reported from construction onward, before the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentBasketFullnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 covers slots 0 to 18: the root plus the 18 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBasketFullnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slot numbers. For example,
        // guidelineEnd is passed first from slot 5, and imgNext comes from slot 13 ahead of imgOne
        // from slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[7]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[9]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag on the root layout, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with the binding marked dirty and a rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any call sets only bit 0x1, so a later executeBindings always has exactly one
                // flag to clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so a reader
            // never sees a partly updated flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and its value dropped, because this layout declares
        // none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the superclass, there is nothing whose change could
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no expressions feed any view.
            mDirtyFlags = 0;
        }
    }
}
