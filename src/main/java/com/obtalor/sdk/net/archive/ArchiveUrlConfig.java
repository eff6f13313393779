/*
 * Archive endpoint URLs, fixed at class initialization. The tests load this class again in a fresh
 * class loader to see which base is used when the sdk.baseUrl setting is absent.
 */
package com.obtalor.sdk.net.archive;

import com.obtalor.sdk.net.base.BaseUrlConfig;

public class ArchiveUrlConfig extends BaseUrlConfig {

    public static final String setArchive = baseUrl + "archive/setArchive";
    public static final String setArchiveNew = baseUrl + "archive/setArchiveNew";
    public static final String getArchive = baseUrl + "archive/getArchive";
    public static final String rmArchive = baseUrl + "archive/rmArchive";
    public static final String getTargetArchive = baseUrl + "archive/getTargetArchive";
}
