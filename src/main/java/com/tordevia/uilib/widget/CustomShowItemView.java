/*
 * Inflates a fixed item layout into this LinearLayout, binds its children to public fields, and
 * applies the CustomShowItemView attributes once in initView. The content text is written into
 * both an EditText and a TextView, and item_text_edit decides which of the two is visible. The
 * public setters change the bound children afterwards and do not re-read attributes.
 */
package com.tordevia.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordevia.uilib.R;

/**
 * 自定义展示项View
 * 可以通过XML属性配置各元素样式和文本内容
 */
public class CustomShowItemView extends LinearLayout {

    /**
     * Public so callers can reach the inflated children directly; initView assigns each of them
     * right after inflation.
     */
    public ImageView arrowView;

    /**
     * Bound to the child with id iv_service_icon and used as the label text.
     */
    public TextView labelView;

    public EditText editText;

    public TextView contentView;

    public TextView tagView;

    public RelativeLayout parentLayout;

    public TextView dotView;

    public CustomShowItemView(Context context) {
        super(context);
        initView(null);
    }

    public CustomShowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CustomShowItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, so
     * findViewById below finds them; with null attrs only the binding happens and the layout's own
     * defaults remain.
     */
    public final void initView(AttributeSet attrs) {
        // 加载布局
        LayoutInflater.from(getContext()).inflate(R.layout.custom_show_item_layout, this, true);

        // 获取布局中的控件
        labelView = findViewById(R.id.iv_service_icon);
        tagView = findViewById(R.id.tvTag);
        editText = findViewById(R.id.et_service_text);
        contentView = findViewById(R.id.tv_service_text);
        arrowView = findViewById(R.id.iv_arrow);
        dotView = findViewById(R.id.tv_notification_dot);
        parentLayout = findViewById(R.id.layoutParent);

        // 处理自定义属性
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomShowItemView);

            // 设置标签文本
            String labelText = typedArray.getString(R.styleable.CustomShowItemView_item_label);
            if (labelText != null) {
                labelView.setText(labelText);
            }

            // 设置标签颜色
            int labelColor = typedArray.getResourceId(R.styleable.CustomShowItemView_item_label_color, -1);
            if (labelColor != -1) {
                labelView.setTextColor(getResources().getColor(labelColor));
            }

            // 设置标签大小
            int labelSize = typedArray.getInteger(R.styleable.CustomShowItemView_item_label_size, 14);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, labelSize);

            // 设置标签显示
            boolean isShowTag = typedArray.getBoolean(R.styleable.CustomShowItemView_item_show_tag, false);
            // INVISIBLE keeps the tag's space in the layout, so the row does not shift when the
            // tag appears.
            tagView.setVisibility(isShowTag?VISIBLE:INVISIBLE);

            // 设置输入框最大长度
            int MaxLength = typedArray.getInteger(R.styleable.CustomShowItemView_item_max_length, 0);
            if (MaxLength != 0){
                // Limits the character count; 0 leaves the field unchanged.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxLength)});
                // The setFilters call above replaced any filters the layout gave the EditText;
                // single-line mode is forced together with the limit, as in setInputMaxLength.
                editText.setSingleLine(true);
            }

            // 设置是否显示输入框(0为textview，1为edittext)
            int enable = typedArray.getInteger(R.styleable.CustomShowItemView_item_text_edit, 0);
            // Only the value 1 selects the EditText; 0 and any other value show the TextView.
            if (enable == 1){
                contentView.setVisibility(GONE);
                editText.setVisibility(VISIBLE);
                editText.setHintTextColor(Color.parseColor("#999999"));
            }else {
                contentView.setVisibility(VISIBLE);
                editText.setVisibility(GONE);
            }

            // 设置文本对齐方式(1位居中，2居右)
            int gravity = typedArray.getInteger(R.styleable.CustomShowItemView_item_text_position, -1);
            // 1 centers and 2 aligns to the end; any other value still builds fresh wrap_content
            // params with no rule, replaces both views' layout params with them, and leaves their
            // gravity unchanged.
            if (gravity != -1) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                if (gravity == 1){
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
                    editText.setGravity(Gravity.CENTER_HORIZONTAL);
                    contentView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                if (gravity == 2){
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END,RelativeLayout.TRUE);
                    editText.setGravity(Gravity.END);
                    contentView.setGravity(Gravity.END);
                }
                // One LayoutParams instance is shared by both views, so both get the same rules.
                editText.setLayoutParams(layoutParams);
                contentView.setLayoutParams(layoutParams);
            }

            // 设置内容文本颜色
            int textColor = typedArray.getResourceId(R.styleable.CustomShowItemView_item_text_color, -1);
            // Follows the same -1 rule as the label color; both views get the color, so it shows
            // in either mode.
            if (textColor != -1) {
                editText.setTextColor(getResources().getColor(textColor));
                contentView.setTextColor(getResources().getColor(textColor));
            }

            // 设置内容文本大小
            int textSize = typedArray.getInteger(R.styleable.CustomShowItemView_item_text_size, 14);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

            // 设置内容文本
            String contentText = typedArray.getString(R.styleable.CustomShowItemView_item_text);
            // Written to both views so the text shows in whichever one is visible.
            if (contentText != null) {
                editText.setText(contentText);
                contentView.setText(contentText);
            }

            // 设置箭头图标
            int arrowIcon = typedArray.getResourceId(R.styleable.CustomShowItemView_item_arrow_icon, -1);
            if (arrowIcon != -1) {
                arrowView.setImageResource(arrowIcon);
            }
            // 设置箭头图标是否可见(0为可见，1为隐藏)
            int visible = typedArray.getInteger(R.styleable.CustomShowItemView_item_arrow_icon_enable, 0);
            // Only 1 hides the arrow; 0 or any other value shows it.
            arrowView.setVisibility(visible == 1 ?GONE:VISIBLE);

            // Recycled after the last read; the array must not be used past this point.
            typedArray.recycle();
        }
    }

    /**
     * 设置箭头图标
     * @param resId 图标资源ID
     */
    public void setArrowIcon(int resId) {
        if (arrowView != null) {
            arrowView.setImageResource(resId);
        }
    }

    /**
     * 设置输入框过滤器
     * @param filters InputFilter[]
     */
    public void setInputFilter(InputFilter[] filters) {
        if (editText != null) {
            // Replaces every existing filter, including a length limit set through
            // item_max_length.
            editText.setFilters(filters);
        }
    }

    /**
     * 设置输入框最大长度
     * @param MaxLength 最大长度
     */
    public void setInputMaxLength(int MaxLength) {
        if (editText != null) {
            // Replaces any existing filters, so a filter set through setInputFilter is dropped; it
            // also forces single-line input.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxLength)});
            editText.setSingleLine(true);
        }
    }

    /**
     * 设置标签文本
     * @param text 文本内容
     */
    public void setItemLabelText(String text) {
        if (labelView != null) {
            labelView.setText(text);
        }
    }

    /**
     * 设置内容文本显示标签
     * @param show 是否显示，false隐藏true显示
     */
    public void setItemShowTag(boolean show) {
        if (tagView != null) {
            tagView.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }


    /**
     * 设置内容文本
     * @param contentText 文本内容
     */
    public void setItemText(String contentText) {
        if (editText != null) {
            // Updates both views, matching how initView applies item_text.
            editText.setText(contentText);
            contentView.setText(contentText);
        }
    }
    /**
     * 设置内容文本Hint
     * @param contentText 文本内容
     */
    public void setItemTextHint(String contentText) {
        if (editText != null) {
            // Only the EditText gets the hint, so nothing shows it in TextView mode.
            editText.setHint(contentText);
        }
    }

    /**
     * 设置TextWatcher
     * @param textWatcher 监听器
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        if (editText != null) {
            // Adds rather than replaces: each call registers one more watcher on the EditText.
            editText.addTextChangedListener(textWatcher);
        }
    }

    /**
     * 显示通知点
     */
    public void showNotificationDot() {
        dotView.setVisibility(VISIBLE);
    }

    /**
     * 隐藏通知点
     */
    public void hideNotificationDot() {
        // GONE removes the dot from the layout, unlike the tag, which only becomes INVISIBLE.
        dotView.setVisibility(GONE);
    }
}
