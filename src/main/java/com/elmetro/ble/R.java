package com.elmetro.ble;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name;

        private string() {
        }

        static {
            app_name = 2131953409;
        }
    }
}
