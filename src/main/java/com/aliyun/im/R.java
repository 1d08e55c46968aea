package com.aliyun.im;

public final class R {
}
