/*
 * Plan-shop order calls: all three methods post to the same PlanUrlConfig.planShop URL, each
 * through an Executor that builds a JSONObject, posts it with HttpClientUtil.postJSON and returns
 * the response, or "" after printing an exception.
 */
package com.obtalor.sdk.net.plan;

import android.util.Log;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;
import com.obtalor.sdk.net.base.BaseApi;

import org.json.JSONObject;

public class PlanApi extends BaseApi {
	
	/**
	 * Because the URL is shared, the body alone tells these requests apart: this one sends type
	 * and orderInfo, planOrder sends only type, and submitPlanOrder sends type, target, orderId
	 * and curName.
	 */
	public static void uploadPlanOrder(final String type, final String orderInfo, final String callbackObjectName){
		Log.i("UnityGame", "uploadPlanOrder__"+type+"__"+orderInfo+","+callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("type", type);
					info.put("orderInfo", orderInfo);
					result = HttpClientUtil.postJSON(PlanUrlConfig.planShop, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}

		}, callbackObjectName);
	}
	
	/**
	 * The smallest of the three bodies: for example, planOrder("2", obj) posts just {"type":"2"}.
	 */
	public static void planOrder(final String type, final String callbackObjectName){
		Log.i("UnityGame", "planOrder__"+type+","+callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("type", type);
					result = HttpClientUtil.postJSON(PlanUrlConfig.planShop, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}

		}, callbackObjectName);
	}
	
	/**
	 * All four fields are sent exactly as given, as strings, with no check here that any of them
	 * is non-empty.
	 */
	public static void submitPlanOrder(final String type, final String target, final String orderId, final String curName, final String callbackObjectName){
		Log.i("UnityGame", "submitPlanOrder__"+type+"__"+target+"__"+orderId+"__"+curName+","+callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("type", type);
					info.put("target", target);
					info.put("orderId", orderId);
					info.put("curName", curName);
					result = HttpClientUtil.postJSON(PlanUrlConfig.planShop, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}

		}, callbackObjectName);
	}
	
}
