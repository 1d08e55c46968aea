/*
 * Output sink for one log entry: it receives the config, an integer level, an optional tag and the
 * already formatted text.
 */
package com.tordevia.log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HiLogPrinter {

    void print(@NotNull HiLogConfig config, int level, @Nullable String tag, @NotNull String printString);
}
