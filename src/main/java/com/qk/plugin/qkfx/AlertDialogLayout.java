/*
 * Builds the no-new-roles notice as a vertical stack: a text line above a close button that
 * callers find by its fixed id.
 */
package com.qk.plugin.qkfx;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dialog's content: the notice that this server has stopped creating roles, above the close
 * button with id 10004 that AlertDialog looks up.
 */
public class AlertDialogLayout extends LinearLayout {

	public AlertDialogLayout(Context context) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		TextView message = new TextView(context);
		message.setText("本服已停止创建角色");
		addView(message);
		Button closeButton = new Button(context);
		// Both the tests and the example look this button up by 10004 to click it, so the id must
		// stay the same.
		closeButton.setId(10004);
		closeButton.setText("关闭");
		addView(closeButton);
	}

	/**
	 * Wraps the content in both directions, giving a parent the layout's natural size.
	 */
	public LinearLayout.LayoutParams getMyLayoutParams() {
		return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}
}
