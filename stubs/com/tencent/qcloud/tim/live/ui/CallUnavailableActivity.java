/*
 * Stand-in for Tencent's audio/video calling kit (TRTC calling, as the project keeps it under
 * com.tencent.qcloud.tim.live): the calls run on the TRTC engine (native) and Tencent's cloud, which
 * can't be had here. Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.live.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.qcloud.tim.live.login.UserModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The call screen of the stand-in: it names the callees and says that calls can't be made here
 * (no RTC engine); a tap hangs up (closes it).
 */
public class CallUnavailableActivity extends Activity {
    static final String EXTRA_USERS = "call_users";
    static final String EXTRA_KIND = "call_kind";

    static void start(Context context, Class<? extends CallUnavailableActivity> screen, String kind, List<UserModel> users) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(EXTRA_KIND, kind);
        intent.putExtra(EXTRA_USERS, new ArrayList<>(users == null ? new ArrayList<UserModel>() : users));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder names = new StringBuilder();
        Serializable extra = getIntent().getSerializableExtra(EXTRA_USERS);
        if (extra instanceof List) {
            for (Object o : (List<?>) extra) {
                if (o instanceof UserModel) {
                    UserModel user = (UserModel) o;
                    if (names.length() > 0) {
                        names.append("、");
                    }
                    names.append(user.userName != null && !user.userName.isEmpty() ? user.userName : user.userId);
                }
            }
        }
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(getIntent().getStringExtra(EXTRA_KIND) + "：" + names + "\n通话不可用");
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
