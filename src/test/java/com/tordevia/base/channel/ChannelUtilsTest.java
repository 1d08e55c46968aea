/*
 * Checks ChannelUtils against Storage: what getChannel falls back to and writes back, how the
 * stored channel maps to getPlatform, isTerminalDevice and isXiaomi, and that initChannel
 * overwrites a stored value. Storage is cleared before each test, so each one starts with no
 * channel stored.
 */
package com.tordevia.base.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tordevia.base.storage.Storage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The channel is what storage holds under "db.fbw.channel", else the packaged one, else "debug";
 * the platform and the terminal check follow it. Application: until MyApplication compiles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelUtilsTest {

    @Before
    public void clearStorage() {
        Storage.getInstance().clear();
    }

    @Test
    public void withNothingStoredTheChannelIsDebugAndIsStored() {
        assertEquals("debug", ChannelUtils.getChannel());
        // getChannel writes its fallback to storage, so the value is then found under CHANNEL_KEY.
        assertEquals("debug", Storage.getProvider().getString(ChannelUtils.CHANNEL_KEY));
        assertEquals("android", ChannelUtils.getPlatform());
        assertFalse(ChannelUtils.isTerminalDevice());
    }

    @Test
    public void aStoredChannelDecidesPlatformAndTerminal() {
        // Each saveChannel replaces the stored value, so every block below reads only the channel
        // just saved.
        ChannelUtils.saveChannel(ChannelEnum.TERMINAL.getValue());
        assertEquals("terminal", ChannelUtils.getChannel());
        assertEquals("android-pc", ChannelUtils.getPlatform());
        assertTrue(ChannelUtils.isTerminalDevice());

        // TERMINALIPAID and WISDOM both give the pad platform, but of the two only TERMINALIPAID
        // counts as a terminal device.
        ChannelUtils.saveChannel(ChannelEnum.TERMINALIPAID.getValue());
        assertEquals("android-pad", ChannelUtils.getPlatform());
        assertTrue(ChannelUtils.isTerminalDevice());

        ChannelUtils.saveChannel(ChannelEnum.WISDOM.getValue());
        assertEquals("android-pad", ChannelUtils.getPlatform());
        assertFalse(ChannelUtils.isTerminalDevice());

        // A channel outside the named constants still counts: "xiaomi" sets isXiaomi and keeps the
        // plain android platform.
        ChannelUtils.saveChannel("xiaomi");
        assertTrue(ChannelUtils.isXiaomi());
        assertEquals("android", ChannelUtils.getPlatform());

        // initChannel puts the packaged channel back over a stored one
        ChannelUtils.initChannel();
        assertEquals("debug", ChannelUtils.getChannel());
    }
}
