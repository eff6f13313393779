package com.obtalor.sdk.applog;

public final class R {
  private R() {}

  public static final class xml {
    public static final int network_security_config=0x7f050000;
    public static final int qihoo_game_sdk_authenticator=0x7f0b0002;
    public static final int qihoo_game_sdk_sync_adapter=0x7f0b0003;
    private xml() {}
  }

  public static final class string {
    public static final int app_name=0x7f0c0001;
    private string() {}
  }
}
