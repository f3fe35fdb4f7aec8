/*
 * When the current user info says role creation is stopped, it checks a role's creation time
 * against the user's stop time. It is called with an Activity and a GameRoleInfo. Both times are
 * parsed as integers, and a role created strictly later triggers the AlertDialog, shown on the UI
 * thread. Once the dialog field is set, later calls skip the check. Cast, index and parse errors
 * are caught and only logged.
 */
package com.qk.plugin.qkfx;

import android.app.Activity;
import android.util.Log;

import com.zxwlgamehuawei.User;
import com.zxwlgamehuawei.entity.GameRoleInfo;
import com.zxwlgamehuawei.entity.UserInfo;
import com.zxwlgamehuawei.plugin.IPlugin;

public class SetGameRolePlugin implements IPlugin {
	/**
	 * Stays set once assigned, which makes every later call a no-op.
	 */
	private AlertDialog dialog = null;
	private GameRoleInfo roleInfo = null;
	private Activity activity = null;
	private UserInfo userInfo = null;

	@Override
	public void callPlugin(Object... objs) {

		 Log.d(Manager.TAG, "call SetGameRolePlugin");
		 userInfo = User.getInstance().getUserInfo();
         try {
                 if( null != userInfo && userInfo.isStopCreateRole() && dialog == null){
                         // Expects objs[0] to be an Activity and objs[1] a GameRoleInfo; fewer
                         // arguments or other types throw, and the catch below handles it.
                         activity = (Activity)objs[0];    
                         roleInfo = (GameRoleInfo)objs[1];
                         if(null != activity && null != roleInfo && null != roleInfo.getGameRoleID() 
                        		 && null != roleInfo.getRoleCreateTime() && ! roleInfo.getRoleCreateTime().equals("") ){
                                   // Both times must be decimal integers within int range, or
                                   // NumberFormatException is thrown; for example, "abc" or
                                   // "3000000000" would be rejected.
                                   long crtime = Integer.parseInt(roleInfo.getRoleCreateTime());
                                   long stopCreateTime = Integer.parseInt(userInfo.getStopCreateTime());
                                   Log.d(Manager.TAG, "禁止时间   stopCreateTime："+ stopCreateTime+"  创角时间： "+crtime);
                                   // Strictly greater: with stopCreateTime 1000, a role created at
                                   // 1200 gets the dialog, while one created at 1000 does not.
                                   if(crtime>stopCreateTime)
                                   {
                                		   // The dialog is built and shown on the UI thread
                                		   // because Android views must be created there; the
                                		   // dialog field is set only when this runs.
                                		   activity.runOnUiThread(new Runnable() {
 										@Override
 										public void run() {
                                 			dialog = new AlertDialog(activity);
     		                       		 		dialog.show();
 										}});
                                          }
                                   }
                         else {
                                       Log.d(Manager.TAG, "无法获取到roleInfo中的数据");
                                 }
                   }else {
                           Log.e(Manager.TAG,"erro ");
                   }
          } catch (Exception e) {                                          
           Log.d(Manager.TAG,"解析createTime失败");
           e.printStackTrace();
          }

	}

}
