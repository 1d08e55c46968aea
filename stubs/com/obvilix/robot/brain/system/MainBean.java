/*
 * Stand-in for the robot SDK (com.obvilix.robot.brain, AIDL interfaces of the robot's system services):
 * a device. Not served by Maven Central; written from the callers in com/obvilix/robot/sdk.
 */
package com.obvilix.robot.brain.system;

/** Answer of the robot's main-info query; the callers only pass it on. */
public class MainBean {
}
