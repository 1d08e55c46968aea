/*
 * Enumerates the io modes; getEntries returns a Kotlin EnumEntries list that is built once from
 * values() and keeps the declaration order.
 */
package com.tordevia.base.printer.lld;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IoMode {
    ipv4,
    ipv6,
    usb_sn,
    usb_fd,
    file,
    empty;

    private static final EnumEntries<IoMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IoMode> getEntries() {
        return $ENTRIES;
    }
}
