package com.elmetro.domain;

public final class R {
    private R() {}

    public static final class string {
        public static int app_name = 2131953409;

        private string() {}
    }
}
