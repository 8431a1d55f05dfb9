/*
 * Base binding for the progress overlay: it exposes the message text view and two nullable flags,
 * isLoading and isWindowDisabled. Both setters are abstract and no getters are declared, so
 * callers outside the package or its subclasses cannot read the values back.
 */
package com.raldeto.goldeneye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMessage;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsWindowDisabled;

  protected AppProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  public abstract void setIsWindowDisabled(@Nullable Boolean isWindowDisabled);
}
