/*
 * Gson envelope for the product-details response; unlike the list envelopes, data is one Data
 * object, so getData() returns null when the key is missing.
 */
package com.projects.ayurythm.activities.market.models.productdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProdcutDetailsModel {

	@SerializedName("data")
	private Data data;

	@SerializedName("error")
	private List<Object> error;

	@SerializedName("status")
	private boolean status;

	public Data getData() {
		return data;
	}

	public List<Object> getError() {
		return error;
	}

	public boolean isStatus() {
		return status;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setError(List<Object> error) {
		this.error = error;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	/**
	 * Nests Data's full dump inside data = '...', so this string grows with every product member.
	 */
	@Override
 	public String toString(){
		return 
			"ProdcutDetailsModel{" + 
			"data = '" + data + '\'' + 
			",error = '" + error + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
