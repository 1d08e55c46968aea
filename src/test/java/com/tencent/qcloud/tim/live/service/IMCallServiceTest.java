/*
 * Checks IProvideServiceImpl under Robolectric. initIm must make the app TUIKit's context. After a
 * login, startCall either starts TRTCAudioCallActivity with the user in its call_users extra or,
 * for an empty id, shows a toast and starts nothing.
 */
package com.tencent.qcloud.tim.live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tim.live.login.UserModel;
import com.tencent.qcloud.tim.live.ui.TRTCAudioCallActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The IM call service that TheRouter hands out for IMCallProvideService: initIm sets the IM kit
 * going on the app, and startCall opens the call screen for the IM user asked for once the
 * microphone may be used; an empty user ID is refused with the code's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMCallServiceTest {

    @Test
    public void initImThenStartCallOpensTheAudioCallForTheUserAndRefusesAnEmptyId() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the utility library the application before any service code runs.
        Utils.init(app);
        // The permission is granted up front, so startCall proceeds without asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A resumed AppCompatActivity with an AppCompat theme is on top when the call is started.
        AppCompatActivity top = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        top.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);

        IProvideServiceImpl service = new IProvideServiceImpl();
        service.initIm();
        assertSame(app, TUIKit.getAppContext());
        TUIKit.login("client1", "sig", null);
        shadowOf(Looper.getMainLooper()).idle();

        // Call type 1 here leads to TRTCAudioCallActivity.
        service.startCall(1, "lawyer7");
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the null checked below means
        // the empty id started nothing new.
        Intent call = shadowOf(app).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(TRTCAudioCallActivity.class.getName(), call.getComponent().getClassName());
        // call_users is a serialized list of UserModel, and its first entry holds the requested
        // id.
        List<?> users = (List<?>) call.getSerializableExtra("call_users");
        assertEquals("lawyer7", ((UserModel) users.get(0)).userId);

        service.startCall(1, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户未找到", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
