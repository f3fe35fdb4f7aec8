// Stand-in for the game SDK's role, as the game reports it.
package com.zxwlgamehuawei.entity;

public class GameRoleInfo {

	private String gameRoleID;

	private String roleCreateTime;

	public String getGameRoleID() {
		return gameRoleID;
	}

	public void setGameRoleID(String gameRoleID) {
		this.gameRoleID = gameRoleID;
	}

	public String getRoleCreateTime() {
		return roleCreateTime;
	}

	public void setRoleCreateTime(String roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}
}
