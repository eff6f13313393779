/*
 * Rank endpoint URLs under rank/, fixed when the class initializes. updateMarket and
 * updateMarketMoney are separate endpoints.
 */
package com.obtalor.sdk.net.rank;

import com.obtalor.sdk.net.base.BaseUrlConfig;

public class RankUrlConfig extends BaseUrlConfig {

    public static final String updateMarket = baseUrl + "rank/updateMarket";
    public static final String updateMarketMoney = baseUrl + "rank/updateMarketMoney";
    public static final String rankView = baseUrl + "rank/rankView";
}
