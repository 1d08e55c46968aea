package com.tordevia.uilib.verifycode;

/**
 * uilib's name for com.base.library's NoDoubleClickListener (one click a second).
 */
public abstract class NoDoubleClickListener extends com.base.library.callback.NoDoubleClickListener {
}
