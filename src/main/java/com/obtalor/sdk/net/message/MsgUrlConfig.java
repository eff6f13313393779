/*
 * Chat endpoint URLs. The package is message, and all three paths share the message/ prefix, built
 * once from baseUrl.
 */
package com.obtalor.sdk.net.message;

import com.obtalor.sdk.net.base.BaseUrlConfig;

public class MsgUrlConfig extends BaseUrlConfig {

    public static final String sendMsg = baseUrl + "message/sendMsg";
    public static final String sendMsgMarket = baseUrl + "message/sendMsgMarket";
    public static final String receiveMsg = baseUrl + "message/receiveMsg";
}
