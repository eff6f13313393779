/*
 * A single plan endpoint; in the tests, every PlanApi call posts here.
 */
package com.obtalor.sdk.net.plan;

import com.obtalor.sdk.net.base.BaseUrlConfig;

public class PlanUrlConfig extends BaseUrlConfig {

    public static final String planShop = baseUrl + "plan/planShop";
}
