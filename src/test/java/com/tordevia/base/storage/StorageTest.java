/*
 * Exercises Storage's choice of provider and the three IStorageProvider proxies under Robolectric.
 * Storage hands out one shared provider under several accessor names, and the MMKV proxy is the
 * default. Each proxy's Companion singleton is then written and read directly, including what a
 * missing key returns, which differs between providers. The providers and Storage's current
 * provider outlive a single test, so tests clear what they read and restoreDefault puts MMKV back
 * afterwards.
 */
package com.tordevia.base.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tordevia.base.storage.db.DbStorageProviderProxy;
import com.tordevia.base.storage.db.IStorageProvider;
import com.tordevia.base.storage.db.MMKVStorageProviderProxy;
import com.tordevia.base.storage.db.SpStorageProviderProxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * Storage across its providers: each keeps Strings, Booleans and Ints natively and other values
 * as JSON, and reads a stored value back by its form. Application: until MyApplication compiles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageTest {

    /**
     * A value that is neither String, Boolean nor Int, so the providers keep it in the JSON form
     * and getObject rebuilds it from User.class.
     */
    static class User {
        String name;
        int age;
    }

    @org.junit.Before
    public void appOnTheMainThread() {
        // the app's utilities first reached on the main thread, as the running app does
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @After
    public void restoreDefault() {
        // The provider Storage hands out is static. Without this reset, the switch to
        // SharedPreferences in everyNameGivesTheOneProviderAndMMKVIsTheDefault would change what
        // Storage.getInstance returns in every later test.
        Storage.setProvider(MMKVStorageProviderProxy.Companion.getInstance());
    }

    private static User user() {
        User user = new User();
        user.name = "张三";
        user.age = 30;
        return user;
    }

    @Test
    public void everyNameGivesTheOneProviderAndMMKVIsTheDefault() {
        // This holds only if no earlier test left another provider in place, which restoreDefault
        // guarantees.
        IStorageProvider provider = Storage.getInstance();
        assertTrue(provider instanceof MMKVStorageProviderProxy);
        assertSame(provider, Storage.get());
        assertSame(provider, Storage.getProvider());
        assertSame(provider, Storage.defaultProvider());
        assertSame(provider, Storage.appStore());

        SpStorageProviderProxy sp = SpStorageProviderProxy.Companion.getInstance();
        Storage.setProvider(sp);
        assertSame(sp, Storage.prefs());
        assertSame(sp, Storage.instance());
    }

    @Test
    public void mmkvProviderKeepsValuesByType() {
        IStorageProvider mmkv = MMKVStorageProviderProxy.Companion.getInstance();
        // The MMKV proxy is a shared singleton, so keys such as "count" or "sp_agreement" written
        // by another test could already be there without this clear.
        mmkv.clear();
        mmkv.put("sp_login_token", "t-1");
        mmkv.put("sp_agreement", true);
        mmkv.put("count", 5);
        mmkv.put("sp_user_info", user());
        assertEquals("t-1", mmkv.getString("sp_login_token"));
        assertTrue(mmkv.getBoolean("sp_agreement", false));
        assertTrue(mmkv.contains("sp_agreement"));
        assertEquals(5, mmkv.getInt("count", 0));
        User back = mmkv.getObject("sp_user_info", User.class);
        assertEquals("张三", back.name);
        assertEquals(30, back.age);
        // a missing count is -1, a stored false reads as absent
        assertEquals(-1, mmkv.getCount("missing"));
        mmkv.putBoolean2("sp_first_run", false);
        assertFalse(mmkv.contains("sp_first_run"));
        mmkv.remove2("sp_login_token");
        // The single-argument getString gives null for a removed key, not an empty string.
        assertNull(mmkv.getString("sp_login_token"));
    }

    @Test
    public void sharedPreferencesProviderWritesInlineOffTheMainThread() throws Exception {
        SpStorageProviderProxy sp = SpStorageProviderProxy.Companion.getInstance();
        // The writes run on their own thread and join waits for it. The reads that follow see the
        // values only if the put*2 calls have taken effect by the time that thread ends.
        Thread writer = new Thread(() -> {
            sp.putString2("sp_login_account", "13800000000");
            sp.putBoolean2("sp_agreement", true);
            sp.putInt2("count", 3);
        });
        writer.start();
        writer.join();
        assertEquals("13800000000", sp.getString("sp_login_account", ""));
        assertTrue(sp.getBoolean("sp_agreement", false));
        assertEquals(3, sp.getInt("count", 0));
        // For a String class getObject returns the natively kept string, with no JSON step in
        // between.
        assertEquals("13800000000", (String) sp.getObject("sp_login_account", String.class));
        // a missing Int reads 0 here (MMKV: -1)
        assertEquals(0, sp.getCount("missing"));
        sp.remove2("sp_login_account");
        assertNull(sp.getString("sp_login_account"));
    }

    @Test
    public void databaseProviderKeepsEveryValueAsJson() {
        DbStorageProviderProxy db = DbStorageProviderProxy.Companion.getInstance();
        // Cleared first, so earlier data can't satisfy the asserts, and cleared again at the end,
        // so contains can show that clear also drops the Boolean.
        db.clear();
        db.putString("sp_login_token", "t-2");
        db.putBoolean("sp_agreement", true);
        db.putInt("count", 9);
        db.save("sp_user_info", user());
        // The list is saved but never read back, so this only shows that saving a collection goes
        // through.
        db.save("ids", Collections.singletonList(4));
        assertEquals("t-2", db.getString("sp_login_token"));
        assertTrue(db.contains("sp_agreement"));
        assertTrue(db.getBoolean("sp_agreement", false));
        // getCount and getInt both read the Int that putInt stored, 9. For a missing key getCount
        // gives -1, as the MMKV proxy does.
        assertEquals(9, db.getCount("count"));
        assertEquals(9, db.getInt("count", 0));
        User back = db.getObject("sp_user_info", User.class);
        assertEquals("张三", back.name);
        assertEquals(-1, db.getCount("missing"));
        db.remove("sp_login_token");
        assertNull(db.getString("sp_login_token"));
        db.clear();
        assertFalse(db.contains("sp_agreement"));
    }
}
