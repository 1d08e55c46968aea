package com.tordevia.imcommon.listener;

/**
 * The outcome of saving an image: its saved path, or why it failed.
 */
public interface ImgSaveListener {
    void suc(String path);

    void error(String error);
}
