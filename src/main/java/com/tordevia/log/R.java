package com.tordevia.log;

public final class R {
    public static final class id {
        public static int message = 2131297571;
        public static int tag = 2131298127;
    }
    public static final class layout {
        public static int hilog_item = 2131493207;
    }
}
