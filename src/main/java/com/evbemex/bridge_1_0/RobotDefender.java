package com.evbemex.bridge_1_0;

public class RobotDefender extends Robot {
    public RobotDefender(Robot robot, int position) {
    }

    public static void ResetData() {
    }
}
