/*
 * Work endpoint URLs under work/: the info request and the start and end of a friend's work, fixed
 * at class initialization.
 */
package com.obtalor.sdk.net.work;

import com.obtalor.sdk.net.base.BaseUrlConfig;

public class WorkUrlConfig extends BaseUrlConfig {

    public static final String workInfo = baseUrl + "work/workInfo";
    public static final String startWorkFriend = baseUrl + "work/startWorkFriend";
    public static final String endWorkFriend = baseUrl + "work/endWorkFriend";
}
