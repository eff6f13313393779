/*
 * Friend endpoint URLs under friend/, although the package is friend.market. addFriend here is a
 * different endpoint from NearByUrlConfig.addFriend, which posts to nearby/addFriend, so the class
 * that is imported decides the target.
 */
package com.obtalor.sdk.net.friend.market;

import com.obtalor.sdk.net.base.BaseUrlConfig;

public class FriendUrlConfig extends BaseUrlConfig {

    public static final String friendList = baseUrl + "friend/friendList";
    public static final String friendRecommend = baseUrl + "friend/friendRecommend";
    public static final String addFriend = baseUrl + "friend/addFriend";
    public static final String friendInvite = baseUrl + "friend/friendInvite";
    public static final String friendInviteResult = baseUrl + "friend/friendInviteResult";
    public static final String friendSearch = baseUrl + "friend/friendSearch";
    public static final String friendVisit = baseUrl + "friend/friendVisit";
    public static final String delFriend = baseUrl + "friend/delFriend";
}
