/*
 * Connects SettingActivity's three switches and three clickable rows to its fields, looking each
 * up by resource id in the given source. `bind` fills the fields and `unbind` clears them again.
 * The fields must be bound before the activity's `init` runs, because `init` dereferences every
 * one of them.
 */
package com.sollevik.dxyz.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.sollevik.dxyz.R;
import com.liys.lswitch.LSwitch;

public class SettingActivity$$ViewBinder<T extends SettingActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each `findRequiredView` looks up the id in `source`, and the quoted description names the
   * field in the error raised when the view is absent. `castView` then converts the view to the
   * field's declared type, and the description again names the field if that type does not match.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.lswitchPush = ((LSwitch)finder.castView((View)finder.findRequiredView(source,R.id.lswitch_push,"field 'lswitchPush'"),R.id.lswitch_push,"field 'lswitchPush'"));
    target.lswitchVoice = ((LSwitch)finder.castView((View)finder.findRequiredView(source,R.id.lswitch_voice,"field 'lswitchVoice'"),R.id.lswitch_voice,"field 'lswitchVoice'"));
    target.lswitchShare = ((LSwitch)finder.castView((View)finder.findRequiredView(source,R.id.lswitch_share,"field 'lswitchShare'"),R.id.lswitch_share,"field 'lswitchShare'"));
    target.deleteUserLl = ((LinearLayout)finder.castView((View)finder.findRequiredView(source,R.id.delete_user_ll,"field 'deleteUserLl'"),R.id.delete_user_ll,"field 'deleteUserLl'"));
    target.systemUpdateLl = ((LinearLayout)finder.castView((View)finder.findRequiredView(source,R.id.system_update_ll,"field 'systemUpdateLl'"),R.id.system_update_ll,"field 'systemUpdateLl'"));
    target.systemPermissionLl = ((LinearLayout)finder.castView((View)finder.findRequiredView(source,R.id.system_permission_ll,"field 'systemPermissionLl'"),R.id.system_permission_ll,"field 'systemPermissionLl'"));
  }

  /**
   * Nulling the references lets the views be released once the activity no longer needs them,
   * while the target object itself can live on.
   */
  public void unbind(T target)
  {
    target.lswitchPush = null;
    target.lswitchVoice = null;
    target.lswitchShare = null;
    target.deleteUserLl = null;
    target.systemUpdateLl = null;
    target.systemPermissionLl = null;
  }
}
