/*
 * Formats a thread as "Thread:" followed by its name. A null thread gives "Thread:null" through
 * string concatenation, so the result is never null.
 */
package com.tordevia.log;

import org.jetbrains.annotations.Nullable;

public final class HiThreadFormatter implements HiLogFormatter<Thread> {

    @Override
    @Nullable
    public String format(@Nullable Thread data) {
        return "Thread:" + (data != null ? data.getName() : null);
    }
}
