/*
 * Gson target for the categories response: a status flag, a list of DataItem entries and a list of
 * untyped errors. Keys missing from the JSON leave data and error null and status false.
 */
package com.projects.ayurythm.activities.market.models.categories;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoriesModel implements Serializable {

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("error")
	private List<Object> error;

	@SerializedName("status")
	private boolean status;

	public List<DataItem> getData() {
		return data;
	}

	public List<Object> getError() {
		return error;
	}

	public boolean isStatus() {
		return status;
	}

	public void setData(List<DataItem> data) {
		this.data = data;
	}

	public void setError(List<Object> error) {
		this.error = error;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
}
