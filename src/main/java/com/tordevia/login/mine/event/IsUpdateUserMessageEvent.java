/*
 * An empty marker class: an instance carries no data, only its type.
 */
package com.tordevia.login.mine.event;

public final class IsUpdateUserMessageEvent {
}
