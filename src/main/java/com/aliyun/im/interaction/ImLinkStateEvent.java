/*
 * Pairs the new and previous link states of one transition, converting the raw ints through
 * ImLinkState.forValue.
 */
package com.aliyun.im.interaction;

public class ImLinkStateEvent {
    private final ImLinkState currentState;
    private final ImLinkState previousState;

    /**
     * forValue is a map lookup, so unknown ints become null. For example, (2, 1) gives CONNECTED
     * from CONNECTING, while 9 gives null.
     */
    public ImLinkStateEvent(int current, int previous) {
        this.currentState = ImLinkState.forValue(current);
        this.previousState = ImLinkState.forValue(previous);
    }

    public ImLinkState getCurrentState() {
        return currentState;
    }

    public ImLinkState getPreviousState() {
        return previousState;
    }

    @Override
    public String toString() {
        return "ImLinkStateEvent {" +
            "currentState: " + currentState +
            ", previousState: " + previousState +
            "}";
    }
}
