package com.obtalor.sdk.user;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131492865;

        private string() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131034112;
        public static final int qihoo_game_sdk_authenticator = 2131427330;
        public static final int qihoo_game_sdk_sync_adapter = 2131427331;

        private xml() {
        }
    }
}
