/*
 * Mail endpoint URLs: the base plus mail/getMails, mail/rmMail and mail/heart, fixed at class
 * initialization.
 */
package com.obtalor.sdk.net.mail;

import com.obtalor.sdk.net.base.BaseUrlConfig;

public class MailUrlConfig extends BaseUrlConfig {

    public static final String getMails = baseUrl + "mail/getMails";
    public static final String rmMail = baseUrl + "mail/rmMail";
    public static final String heart = baseUrl + "mail/heart";
}
