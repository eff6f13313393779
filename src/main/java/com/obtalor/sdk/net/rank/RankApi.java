/*
 * Ranking updates and queries: each method logs its arguments, then hands execute an Executor
 * whose doLogic posts a one-field JSONObject to a RankUrlConfig URL and returns the response, or
 * "" when an exception was printed.
 */
package com.obtalor.sdk.net.rank;

import android.util.Log;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;
import com.obtalor.sdk.net.base.BaseApi;

import org.json.JSONObject;

public class RankApi extends BaseApi {

	/**
	 * market is a single string; if it holds serialized data, that data reaches the server escaped
	 * inside the string, not as a nested object.
	 */
	public static void updateMarket(final String market, final String callbackObjectName){
		Log.i("UnityGame", "updateMarket__"+market+","+callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("market", market);
					result = HttpClientUtil.postJSON(RankUrlConfig.updateMarket, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}

		}, callbackObjectName);
	}
	
	/**
	 * money is put as a String, so updateMarketMoney("1500", obj) sends {"money":"1500"}, a quoted
	 * JSON string rather than a number.
	 */
	public static void updateMarketMoney(final String money, final String callbackObjectName){
		Log.i("UnityGame", "updateMarketMoney__"+money+","+callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("money", money);
					result = HttpClientUtil.postJSON(RankUrlConfig.updateMarketMoney, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}

		}, callbackObjectName);
	}
	
	/**
	 * The same single-field shape as the other two methods, with type as the only key.
	 */
	public static void rankView(final String type, final String callbackObjectName){
		Log.i("UnityGame", "rankView__"+type+","+callbackObjectName);
		execute(new Executor(){
			@Override
			public String doLogic() {
				JSONObject info = new JSONObject();
				String result = "";
				try{
					info.put("type", type);
					
					result = HttpClientUtil.postJSON(RankUrlConfig.rankView, info);
				}catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}

		}, callbackObjectName);
	}
}
