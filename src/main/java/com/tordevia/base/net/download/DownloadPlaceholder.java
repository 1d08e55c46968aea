package com.tordevia.base.net.download;

/**
 * <p>
 * description: 占位类
 *
 */
public final class DownloadPlaceholder {
}
