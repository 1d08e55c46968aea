/*
 * Data binding adapters that map custom XML attributes onto CustomShowItemView setters, one
 * attribute per adapter. Nullable values are turned into defaults before they reach the view.
 */
package com.tordevia.base.ext

import android.text.InputFilter
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import com.tordevia.uilib.widget.CustomShowItemView

@BindingAdapter(value = ["item_arrow_icon"], requireAll = false)
fun CustomShowItemView.bindArrowIcon(icon: Int?) {
    // A null icon is passed on as 0.
    this.setArrowIcon(icon ?: 0)
}

@BindingAdapter(value = ["item_max_length"], requireAll = false)
fun CustomShowItemView.bindMaxLength(maxLength: Int){
    this.setInputMaxLength(maxLength)
}

@BindingAdapter(value = ["item_text"], requireAll = false)
fun CustomShowItemView.bindItemText(text: String?) {
    // Null text becomes an empty string, so the view always gets a non-null value.
    this.setItemText(text ?: "")
}


@BindingAdapter(value = ["item_hint_text"], requireAll = false)
fun CustomShowItemView.bindItemHintText(text: String?) {
    this.setItemTextHint(text ?: "")
}


@BindingAdapter(value = ["item_filter"], requireAll = false)
fun CustomShowItemView.bindFilter(filter: Array<InputFilter>) {
    this.setInputFilter(filter)
}


@BindingAdapter(value = ["item_label"], requireAll = false)
fun CustomShowItemView.bindLabel(text: String?) {
    this.setItemLabelText(text ?: "")
}

@BindingAdapter(value = ["item_show_tag"], requireAll = false)
fun CustomShowItemView.bindShowTag(showTag: Boolean?) {
    // Null counts as false, so the tag shows only for an explicit true.
    this.setItemShowTag(showTag == true)
}

@BindingAdapter(value = ["item_hint_watcher"], requireAll = false)
fun CustomShowItemView.bindHintWatcher(watcher: TextWatcher?) {
    // A null watcher is passed through unchanged.
    this.setTextWatcher(watcher)
}
