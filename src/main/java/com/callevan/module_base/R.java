package com.callevan.module_base;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int safePadding = 2130969742;

        private attr() {
        }
    }

    public static final class styleable {
        public static int[] SafeRelativeLayout = {2130969742};
        public static int SafeRelativeLayout_safePadding = 0;

        private styleable() {
        }
    }
}
