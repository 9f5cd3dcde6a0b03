/* Stand-in for the Qingniu scale SDK (device not available here): picks the body-fat algorithm. With
   no shape or goal given (SHAPE_NONE/GOAL_NONE) it is 0, "use the scale's default"; -1 means no match.
   A user scale takes the athlete variant of an algorithm as algorithm + 100. */
package com.qn.device.util;

import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;

public class AlgorithmMatcher {
    public static int matchAlgorithm(UserShape shape, UserGoal goal) {
        if (shape == null || goal == null) {
            return -1;
        }
        return shape.getCode() * 10 + goal.getCode();
    }

    public static int toUserAlgorithm(int athleteType, int algorithm) {
        return athleteType == 1 ? algorithm + 100 : algorithm;
    }

    public static int toWspAlgorithm(int athleteType, int algorithm) {
        return toUserAlgorithm(athleteType, algorithm);
    }

    public static int athleteAlgorithm(int athleteType, int algorithm) {
        return toUserAlgorithm(athleteType, algorithm);
    }

    public static int convertAthleteAlgorithm(int athleteType, int algorithm) {
        return toUserAlgorithm(athleteType, algorithm);
    }
}
