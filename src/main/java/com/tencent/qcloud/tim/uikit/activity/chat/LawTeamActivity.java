/*
 * Hosts a LawTeamFragment in the layoutLawKnow container. The screen's title bar and click handler
 * are left empty, so the fragment supplies all of the content.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tordevia.imcommon.base.BaseActivity;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.fragment.LawTeamFragment;

public class LawTeamActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayout() {
        return R.layout.activity_law_konw;
    }

    @Override
    public void setTitleBar() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = new LawTeamFragment();
        Bundle bundle = new Bundle();
        // The fragment is given fromType 1 with showBottomH off.
        bundle.putInt("fromType", 1);
        bundle.putBoolean("showBottomH", false);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.layoutLawKnow, fragment);
        // commitAllowingStateLoss does not throw if the activity state has already been saved; the
        // transaction may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void onClick(View view) {

    }
}
