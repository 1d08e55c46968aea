/*
 * Builds a loading dialog that can't be dismissed, entirely from its arguments Bundle. getInstance
 * stores the title and orientation there. onCreateView reads them, sets the root LinearLayout's
 * orientation and shows the title through setTitle. setTitle writes each new title back into the
 * Bundle, so a view built again later shows the latest title, and it updates the TextView only
 * once that view exists.
 */
package com.tordevia.imcommon.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tordevia.imcommon.R;

/**
 * The pages' loading dialog: a spinner with its title, beside it (landscape pages) or below it
 * (portrait pages). It can't be cancelled by the user.
 */
public class LoadingDialogFragment extends DialogFragment {
    private static final String KEY_TITLE = "title";
    private static final String KEY_VERTICAL = "vertical";
    private TextView tvTitle;

    /**
     * The one-argument form always gives the horizontal (landscape) layout.
     */
    public static LoadingDialogFragment getInstance(String title) {
        return getInstance(title, false);
    }

    public static LoadingDialogFragment getInstance(String title, boolean vertical) {
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_VERTICAL, vertical);
        fragment.setArguments(args);
        // Set on the fragment before it is shown, so neither the back key nor a touch outside
        // closes the dialog; only code can dismiss it.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the Dialog is created, or it has no effect;
        // STYLE_NO_TITLE drops the window's title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_loading, container, false);
        Bundle args = getArguments();
        // With no arguments Bundle the layout falls back to horizontal and the title to null,
        // which hides it.
        boolean vertical = args != null && args.getBoolean(KEY_VERTICAL);
        ((LinearLayout) view).setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        tvTitle = view.findViewById(R.id.tv_title);
        // Going through setTitle applies the same hide-when-empty rule as later updates.
        setTitle(args != null ? args.getString(KEY_TITLE) : null);
        return view;
    }

    public void setTitle(String title) {
        // Called before onCreateView, only this step takes effect, and the view picks the title up
        // when it is built.
        if (getArguments() != null) {
            getArguments().putString(KEY_TITLE, title);
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
            // A null or empty title hides the TextView, so only the spinner shows.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }

    /** Whether this dialog is showing now. */
    public boolean isDialogFragmentShowing(DialogFragment fragment) {
        // Checks the fragment passed in, not this one, and gives false for null or before that
        // fragment's Dialog exists.
        return fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing();
    }
}
