/*
 * A reusable dialog base: subclasses supply a layout id and a convertView hook, and callers set
 * placement, size, dim, animation, margin and cancelability through chained setters before show.
 * onCreate applies a no-title style and reads the layout id, and onCreateView inflates that layout
 * and hands a ViewHolder to convertView. onStart then copies the stored settings into the dialog
 * window, so a setter called after onStart takes effect only the next time onStart runs.
 * ViewHolder caches child views by id, so repeated lookups skip the search.
 */
package com.tordevia.imcommon.base;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tordevia.imcommon.R;

/**
 *   <Dialog的Fragment封装>
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected @LayoutRes
    int mLayoutResId;     //布局layoutId
    private float mDimAmount = 0.5f;   //灰度深浅
    /**
     * Zero means the default for each one: the width becomes the screen width minus both margins,
     * and the height wraps the content.
     */
    private int mWidth, mHeight;        //宽高
    /**
     * Given in dp and converted to px in initParams, and used only when mWidth is 0.
     */
    private int mMargin = 0;            //左右边距
    private boolean mShowBottomEnable;  //是否底部弹出
    /**
     * If both placement flags are set, centre wins because it is applied second. With neither set,
     * the window keeps its existing gravity.
     */
    private boolean mShowCenterEnable;  //是否居中弹出
    /**
     * 0 keeps the window's current animations.
     */
    private int mAnimStyle = 0;            //进入退出动画
    private boolean mOutCancel = true;  //false表示按返回键和点击空白处不能取消

    private Context mContext;

    //获取子类的布局layoutId
    public abstract int setUpLayoutId();

    //设置子类的点击等事件
    public abstract void convertView(ViewHolder holder, BaseDialogFragment dialog);

    public BaseDialogFragment() { }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before the dialog is created, because setStyle has no effect on a dialog
        // that already exists.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
        //获取子类设置的布局
        mLayoutResId = setUpLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(mLayoutResId, container, false);
        //存入内存
        ViewHolder viewHolder = new ViewHolder(view);
        //设置子类的触发事件
        convertView(viewHolder, this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, which shows the dialog, so the window exists and these
        // attributes override the theme's defaults.
        initParams();
    }

    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            //灰度设置
            params.dimAmount = mDimAmount;
            //弹出位置
            if (mShowBottomEnable) params.gravity = Gravity.BOTTOM;
            if (mShowCenterEnable) params.gravity = Gravity.CENTER;

            //设置Size
            //先判断是否设置为MatchParent
            if (mWidth == 0) {
                // Example: a margin of 16 on a 2.0-density screen 1080 px wide gives padding 32 px
                // and a width of 1080 - 64 = 1016 px.
                int padding = dp2px(getContext(), mMargin);
                int widthStr = getScreenWidth(getContext()) - padding * 2;
                params.width = widthStr;
            } else params.width = mWidth;
            if (mHeight == 0) params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            else params.height = mHeight;

            if (mAnimStyle != 0) window.setWindowAnimations(mAnimStyle);
            window.setAttributes(params);

        }
        // Applied on every start, so the last setOutCancel value wins. false blocks cancelling
        // both by the back key and by a touch outside the dialog.
        setCancelable(mOutCancel);
    }

    /**
     * 支持链式调用设置
     **/

    /**
     * 是否显示在底部
     */
    public BaseDialogFragment setShowBottom(boolean showBottomEnable) {
        mShowBottomEnable = showBottomEnable;
        return this;
    }

    /**
     * 是否居中
     */
    public BaseDialogFragment setShowCenter(boolean showCenterEnable) {
        mShowCenterEnable = showCenterEnable;
        return this;
    }

    /**
     * 设置长宽
     */
    public BaseDialogFragment setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    /**
     * 设置动画
     */
    public BaseDialogFragment setAnimStyle(@StyleRes int animStyle) {
        mAnimStyle = animStyle;
        return this;
    }

    /**
     * 设置灰度
     */
    public BaseDialogFragment setDimAmout(@FloatRange(from = 0, to = 1) float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    /**
     * 是否可以点击外部取消
     */
    public BaseDialogFragment setOutCancel(boolean outCancel) {
        mOutCancel = outCancel;
        return this;
    }

    /**
     * 左右边距
     */
    public BaseDialogFragment setMargin(int margin) {
        mMargin = margin;
        return this;
    }

    /**
     * 打开,通过fragmentManager
     */
    public BaseDialogFragment show(FragmentManager fragmentManager) {
        // Each show gets the current time in ms as its tag, so tags differ between shows unless
        // two calls land in the same millisecond.
        super.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
        return this;
    }


    //dp转化PX
    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 1.5 gives 15.0 + 0.5 → 15, and 3 dp gives 4.5 + 0.5 → 5.
        return (int) (dp * scale + 0.5f);
    }

    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * 对控件的操作都放在ViewHolder中
     */

    public class ViewHolder {
        //存控件
        public SparseArray<View> viewCache;
        //根布局
        public View rootView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            viewCache = new SparseArray<>();
        }

        public View getRootView() {
            return rootView;
        }


        /**
         * Searches the layout once per id and caches the result. A missing view is cached as null,
         * which SparseArray.get cannot tell apart from absent, so that id is searched again on the
         * next call. The cast is unchecked, so a wrong T fails with ClassCastException at the
         * caller's assignment.
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T getViewById(@IdRes int id) {
            //尝试从缓存中去获取控件
            View view = viewCache.get(id);
            if (view == null) {
                //缓存中没有控件，则去layout中去取,layout中有控件，直接强转
                view = rootView.findViewById(id);
                viewCache.put(id, view);
            }
            return (T) view;
        }

        //设置内容
        public void setTextById(int id, String text) {
            // Throws NullPointerException if the id is not in the layout, and ClassCastException
            // if the view found is not a TextView.
            TextView view = getViewById(id);
            view.setText(text);
        }

        //设置字体颜色
        public void setTextColorById(int id, int color) {
            TextView view = getViewById(id);
            view.setTextColor(color);
        }

        //设置背景色
        public void setBackgroundColorById(int id, int color) {
            // Like the setters around it, this throws NullPointerException when the id is not
            // found in rootView.
            getViewById(id).setBackgroundColor(color);
        }

        //设置背景资源
        public void setBackgroundResById(int id, int resId) {
            getViewById(id).setBackgroundResource(resId);
        }

        //设置点击事件
        public void setOnClickListenerById(int id, View.OnClickListener listener) {
            getViewById(id).setOnClickListener(listener);
        }
    }


}
