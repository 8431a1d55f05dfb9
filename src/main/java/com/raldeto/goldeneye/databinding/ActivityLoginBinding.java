/*
 * Base type for the login screen's binding: it exposes twelve views from the layout and two
 * nullable Boolean flags, isWindowDisabled and isLoading. The constructor stores each view it is
 * given in a final field, so the views stay fixed for the binding's life. Setting a flag is left
 * abstract to the concrete binding. The getters here only return the last stored value, which is
 * null until a setter stores one.
 */
package com.raldeto.goldeneye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox chkRememberMe;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtAppVersion;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  @NonNull
  public final TextInputLayout txtInputPassword;

  @NonNull
  public final TextInputLayout txtInputUserName;

  @Bindable
  protected Boolean mIsWindowDisabled;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * Parameters follow the view ids in alphabetical order; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatCheckBox chkRememberMe, AppCompatEditText edtPassword,
      AppCompatEditText edtUserName, Guideline guideLineEnd, Guideline guideLineStart,
      Guideline guideLineTop, AppCompatImageView imgLogo, AppCompatTextView txtAppVersion,
      AppCompatTextView txtForgotPassword, TextInputLayout txtInputPassword,
      TextInputLayout txtInputUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.chkRememberMe = chkRememberMe;
    this.edtPassword = edtPassword;
    this.edtUserName = edtUserName;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.imgLogo = imgLogo;
    this.txtAppVersion = txtAppVersion;
    this.txtForgotPassword = txtForgotPassword;
    this.txtInputPassword = txtInputPassword;
    this.txtInputUserName = txtInputUserName;
  }

  public abstract void setIsWindowDisabled(@Nullable Boolean isWindowDisabled);

  /**
   * Returns null, not false, when no value was ever set; unboxing that result directly throws
   * NullPointerException.
   */
  @Nullable
  public Boolean getIsWindowDisabled() {
    return mIsWindowDisabled;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }
}
