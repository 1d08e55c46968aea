/*
 * Carries a rating status as a string together with the adapter position of the rating row it came
 * from; both are fixed at construction.
 */
package com.tordevia.common.event;

/**
 * The user's rating of the conversation ("0" or "1") from the rating row at position.
 */
public class SatisfiedEvent {
    private final String status;
    private final int position;

    public SatisfiedEvent(String status, int position) {
        this.status = status;
        this.position = position;
    }

    public String getStatus() {
        return status;
    }

    public int getPosition() {
        return position;
    }
}
