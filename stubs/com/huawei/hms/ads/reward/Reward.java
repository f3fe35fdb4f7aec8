// Stand-in for the ad service's reward.
package com.huawei.hms.ads.reward;

public class Reward {
}
