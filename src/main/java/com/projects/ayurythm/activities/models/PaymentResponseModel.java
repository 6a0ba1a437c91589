/*
 * Carries the payment payload nested inside PaymentModel: an invoice link, a numeric payment
 * status and a list of OrderDate entries, each bound to its JSON key by Gson.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentResponseModel implements Serializable {


    @SerializedName("invoice_link")
    @Expose
    private String invoiceLink;
    /**
     * A boxed Integer, so it stays null rather than 0 when the key is missing.
     */
    @SerializedName("payment_status")
    @Expose
    private Integer paymentStatus;

    /**
     * Starts as an empty list, so a reply without order_dates still yields a list. The getter
     * hands back this same list object, not a copy.
     */
    @SerializedName("order_dates")
    @Expose
    private List<OrderDate> orderDates = new ArrayList<OrderDate>();

    public String getInvoiceLink() {
        return invoiceLink;
    }

    public List<OrderDate> getOrderDates() {
        return orderDates;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }


    public void setInvoiceLink(String invoiceLink) {
        this.invoiceLink = invoiceLink;
    }

    public void setOrderDates(List<OrderDate> orderDates) {
        this.orderDates = orderDates;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
