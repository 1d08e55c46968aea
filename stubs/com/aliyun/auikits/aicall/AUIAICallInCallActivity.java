/*
 * Stand-in for the AI call kit's call screen (com.aliyun.auikits.aicall.AUIAICallInCallActivity), which is in
 * neither the tree nor a registry: the call runs on Aliyun's RTC engine (native) and its AI agent service, which
 * can't be had here. It shows the first commit's layout (ActivityAuiaicallInCallBinding), says that the call is not
 * available and hangs up (closes) on a tap, 挂断's or anywhere else's, as the TRTC call stand-ins do.
 */
package com.aliyun.auikits.aicall;

import android.app.Activity;
import android.os.Bundle;

import com.aliyun.auikits.aicall.databinding.ActivityAuiaicallInCallBinding;

public class AUIAICallInCallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAuiaicallInCallBinding binding = ActivityAuiaicallInCallBinding.inflate(getLayoutInflater());
        binding.tvCallTips.setText("AI 通话不可用");
        binding.getRoot().setOnClickListener(v -> finish());
        binding.actionLayerVoice.setOnClickListener(v -> finish()); // 挂断
        setContentView(binding.getRoot());
    }
}
