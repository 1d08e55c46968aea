/*
 * Empty marker type with no fields; @Keep preserves it through code shrinking.
 */
package com.tordevia.ability.push.event;

import androidx.annotation.Keep;

@Keep
public final class RefreshSubscriptEvent {
}
