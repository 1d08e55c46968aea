// Stand-in for the AI-call kit's VoiceWaveView (com.aliyun.auikits.aicall.widget, not in the tree and not served):
// the voice wave on the in-call screen, a plain View here (the in-call layout holds it; nothing calls a member).
package com.aliyun.auikits.aicall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VoiceWaveView extends View {
    public VoiceWaveView(Context context) {
        super(context);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
