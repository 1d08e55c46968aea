package com.tordevia.imcommon.listener;

/**
 * The IM pages' name for com.base.library's NoDoubleClickListener (one click a second).
 */
public abstract class NoDoubleClickListener extends com.base.library.callback.NoDoubleClickListener {
}
