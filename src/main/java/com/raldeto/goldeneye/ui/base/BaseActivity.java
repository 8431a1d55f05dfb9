/*
 * Besides the start-up sequence, it carries a round trip to the system settings screen.
 * showPermissionDenyDialog records a request code and an optional callback in fields.
 * onActivityResult hands the result code to that callback only for the matching code, until
 * removePermissionSettingsCallback clears it. doLogout flags the user as logged out in the
 * preferences and swaps the given activity for the sign-in screen.
 */
package com.raldeto.goldeneye.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.raldeto.goldeneye.R;
import com.raldeto.goldeneye.pref.GoldenEyePrefService;
import com.raldeto.goldeneye.ui.login.LoginActivity;
import com.raldeto.goldeneye.ui.update.VersionCheckViewModel;
import com.raldeto.goldeneye.utils.logger.Logger;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base for data binding activities: injects, sets the layout's binding, optionally starts the
 * version check, then runs init, setListener and process in that order.
 */
public abstract class BaseActivity<J extends ViewDataBinding> extends AppCompatActivity {
  /**
   * Null until the subclass's getDependencies injects the activity; onCreate may use
   * versionCheckViewModel right after.
   */
  @Inject
  public GoldenEyePrefService prefService;

  @Inject
  public VersionCheckViewModel versionCheckViewModel;

  @Inject
  public Logger logger;

  /**
   * Set in onCreate, so getBinding returns null before then.
   */
  protected J binding;

  private final boolean isCheckVersion;

  // Passed by AssetListActivity (true) and OutletListActivity (false); nothing in the code shows
  // what it selects, so it is kept unused.
  private final boolean secondFlag;

  /**
   * Only the latest dialog's code and callback are held; a second dialog replaces the first.
   */
  private int permissionRequestCode;

  private Function1<Integer, Unit> permissionSettingsCallback;

  /**
   * With neither flag set, no version check runs.
   */
  public BaseActivity() {
    this(false, false);
  }

  public BaseActivity(boolean isCheckVersion) {
    this(isCheckVersion, false);
  }

  public BaseActivity(boolean isCheckVersion, boolean secondFlag) {
    this.isCheckVersion = isCheckVersion;
    this.secondFlag = secondFlag;
  }

  protected abstract int getLayout();

  protected abstract void getDependencies();

  protected abstract void init();

  protected abstract void setListener();

  protected abstract void process();

  public abstract void setLoading(boolean isLoading);

  public abstract void showProgressMessage(String message);

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injected before super.onCreate so restored fragments find their dependencies.
    getDependencies();
    super.onCreate(savedInstanceState);
    // Inflates getLayout and returns its binding; the lifecycle owner lets LiveData in the layout
    // update with this activity.
    binding = DataBindingUtil.setContentView(this, getLayout());
    binding.setLifecycleOwner(this);
    if (isCheckVersion) {
      versionCheckViewModel.checkVersionUpdate();
    }
    // These run after the binding exists, so each step may use it.
    init();
    setListener();
    process();
  }

  public J getBinding() {
    return binding;
  }

  public Logger getLogger() {
    return logger;
  }

  public void setSupportToolbar(Toolbar toolbar) {
    setSupportActionBar(toolbar);
    // The toolbar layouts carry their own title views.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
  }

  public void doLogout(Activity activity) {
    // Stored before the sign-in screen starts; finish closes the activity passed in, which need
    // not be this one.
    prefService.setLogout(true);
    activity.startActivity(LoginActivity.Companion.getLoginIntent(activity));
    activity.finish();
  }

  /**
   * Passes null, which also clears any earlier callback, so the settings result is not forwarded.
   */
  public void showPermissionDenyDialog(String message, int requestCode) {
    showPermissionDenyDialog(message, requestCode, null);
  }

  /**
   * Offers the app's settings screen; its result code goes to onActivityResult when given.
   */
  public void showPermissionDenyDialog(String message, int requestCode,
      @Nullable Function1<Integer, Unit> onActivityResult) {
    permissionRequestCode = requestCode;
    permissionSettingsCallback = onActivityResult;
    // The positive button opens this app's details page in system settings with the given request
    // code; the negative one only dismisses.
    new MaterialAlertDialogBuilder(this)
        .setTitle(R.string.permissions_title)
        .setMessage(message)
        .setPositiveButton(R.string.okay, (dialog, which) -> startActivityForResult(
            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)), requestCode))
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  public void removePermissionSettingsCallback() {
    permissionSettingsCallback = null;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result for another code, or one arriving after the callback was cleared, is ignored.
    if (requestCode == permissionRequestCode && permissionSettingsCallback != null) {
      permissionSettingsCallback.invoke(resultCode);
    }
  }
}
