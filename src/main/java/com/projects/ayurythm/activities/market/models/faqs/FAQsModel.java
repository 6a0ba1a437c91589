/*
 * Gson envelope for the FAQ response, pairing a status flag with a list of DataModel entries and
 * an untyped error list.
 */
package com.projects.ayurythm.activities.market.models.faqs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FAQsModel implements Serializable {

	@SerializedName("data")
	private List<DataModel> data;

	@SerializedName("error")
	private List<Object> error;

	@SerializedName("status")
	private boolean status;

	public List<DataModel> getData() {
		return data;
	}

	public List<Object> getError() {
		return error;
	}

	public boolean isStatus() {
		return status;
	}

	public void setData(List<DataModel> data) {
		this.data = data;
	}

	public void setError(List<Object> error) {
		this.error = error;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	/**
	 * Prints status first, then data and error through their own toString, so a missing list shows
	 * as 'null'.
	 */
	@Override
	public String toString() {
		return 
			"FAQsModel{" + 
			"status = '" + status + '\'' + 
			",data = '" + data + '\'' + 
			",error = '" + error + '\'' + 
			"}";
		}
}
