// Stand-in for the game SDK's user: holds the info that the login gives.
package com.zxwlgamehuawei;

import com.zxwlgamehuawei.entity.UserInfo;

public class User {

	private static final User instance = new User();

	private UserInfo userInfo;

	public static User getInstance() {
		return instance;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
