package com.aliyun.aio.keep;

public final class R {
}
