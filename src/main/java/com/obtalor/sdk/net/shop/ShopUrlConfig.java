/*
 * Shop endpoint URLs. In the tests most ShopApi calls share baseShop, and only the property update
 * uses setShopProperty.
 */
package com.obtalor.sdk.net.shop;

import com.obtalor.sdk.net.base.BaseUrlConfig;

public class ShopUrlConfig extends BaseUrlConfig {

    public static final String baseShop = baseUrl + "shop/baseShop";
    public static final String setShopProperty = baseUrl + "shop/setShopProperty";
}
