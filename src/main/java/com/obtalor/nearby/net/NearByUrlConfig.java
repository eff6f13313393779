/*
 * Nearby endpoint URLs, each the inherited baseUrl plus a path under nearby/, so baseUrl must end
 * with a slash. The strings are joined once, when the class initializes, so a later change to the
 * base does not reach them.
 */
package com.obtalor.nearby.net;

import com.obtalor.sdk.net.base.BaseUrlConfig;

public class NearByUrlConfig extends BaseUrlConfig {

    public static final String getNearByPlayer = baseUrl + "nearby/getNearByPlayer";
    public static final String getFriendPlayer = baseUrl + "nearby/getFriendPlayer";
    public static final String dropFriend = baseUrl + "nearby/dropFriend";
    public static final String addFriend = baseUrl + "nearby/addFriend";
    public static final String findFriend = baseUrl + "nearby/findFriend";
    public static final String updateAvatar = baseUrl + "nearby/updateAvatar";
    public static final String updateUserKeyValue = baseUrl + "nearby/updateUserKeyValue";
    public static final String setInviteFriendUid = baseUrl + "nearby/setInviteFriendUid";
    public static final String getInviteFriendAmount = baseUrl + "nearby/getInviteFriendAmount";
}
