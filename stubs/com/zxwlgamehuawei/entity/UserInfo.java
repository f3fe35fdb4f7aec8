// Stand-in for the game SDK's logged-in user: whether, and from when, role creation is stopped.
package com.zxwlgamehuawei.entity;

public class UserInfo {

	private boolean stopCreateRole;

	private String stopCreateTime;

	public boolean isStopCreateRole() {
		return stopCreateRole;
	}

	public void setStopCreateRole(boolean stopCreateRole) {
		this.stopCreateRole = stopCreateRole;
	}

	public String getStopCreateTime() {
		return stopCreateTime;
	}

	public void setStopCreateTime(String stopCreateTime) {
		this.stopCreateTime = stopCreateTime;
	}
}
