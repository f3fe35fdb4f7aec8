/*
 * A non-cancelable dialog whose theme is the style resource "qk_game_style_loading", looked up by
 * name at runtime. The first constructor builds its own AlertDialogLayout, and the second shows a
 * layout the caller supplies. Both look up a close button by the fixed view id 10004, which the
 * layout has to assign. A click calls the exit notifier held by the Platform singleton. Only the
 * first constructor has a fallback when no notifier is set: it finishes the activity and exits the
 * process.
 */
package com.qk.plugin.qkfx;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.zxwlgamehuawei.Platform;

public class AlertDialog extends Dialog {
	private Button closeButton;

	private Activity mActivity;

	public AlertDialog(Activity c) {
		// getIdentifier returns 0 when no such style exists, and Dialog then uses the context's
		// default dialog theme.
		super(c, c.getResources().getIdentifier("qk_game_style_loading","style", c.getPackageName()));
		mActivity = c;
		// The back key and outside touches do not dismiss the dialog; it closes only through code.
		setCancelable(false);
		setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {

			}
		});
		// Returning false leaves every key event to normal handling, which with cancelable off
		// means back does nothing.
		setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				return false;
			}
		});

		AlertDialogLayout rootLayout = new AlertDialogLayout(mActivity);

		this.setContentView(rootLayout, rootLayout.getMyLayoutParams());
		// 关闭Button的点击事件
		closeButton = this.findViewById(10004);
		if (closeButton != null) {
			closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {

					if(Platform.getInstance().getExitNotifier() != null)
					{
						Platform.getInstance().getExitNotifier().onSuccess();
					}else
					{
						mActivity.finish();
						System.exit(0);
					}
				}
			});
		}
	}
	
	//外部提供自定义视图的Dialog
		public AlertDialog(AlertDialogLayout rootLayout) {
			super(rootLayout.getContext(), rootLayout.getContext().getResources().getIdentifier("qk_game_style_loading","style",rootLayout.getContext().getPackageName()));	
			setCancelable(false);
			setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {

				}
			});
			setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					return false;
				}
			});
			this.setContentView(rootLayout, rootLayout.getMyLayoutParams());
			// 关闭Button的点击事件
			closeButton = this.findViewById(10004);
			if (closeButton != null) {
				closeButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Unlike the Activity constructor, there is no fallback here: with no
						// notifier set, clicking does nothing.
						if(Platform.getInstance().getExitNotifier() != null)
						{
							Platform.getInstance().getExitNotifier().onSuccess();
						}
					}
				});
			}
		}

	@Override
	public void show() {
		super.show();

	}
}
