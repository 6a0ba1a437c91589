/*
 * Holds one record of amount and bonus settings that Gson decodes from JSON, mapping each of its
 * eleven string fields to the key named in @SerializedName. Every value, including amounts and
 * percentages, stays as text, so the class does no arithmetic and enforces no relation between its
 * fields. A missing key leaves the field null.
 */
package com.projects.ayurythm.activities.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeedsDataModel implements Serializable {

    /**
     * The amount is text, so a caller computing with it must parse it first; for example, new
     * BigDecimal("10.5") gives 10.5 while Integer.parseInt("10.5") throws NumberFormatException.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("bonus_message")
    @Expose
    private String bonusMessage;
    /**
     * The percentage arrives as text with no range check, so a value like "12.5" must be parsed by
     * the caller before any calculation.
     */
    @SerializedName("bonus_percentage")
    @Expose
    private String bonusPercentage;
    @SerializedName("bonus_title")
    @Expose
    private String bonusTitle;
    /**
     * Currency is an unchecked string; nothing here pairs it with amount or formats either.
     */
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("favorite_id")
    @Expose
    private String favoriteId;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("language_id")
    @Expose
    private String languageId;
    /**
     * minimum_bonus_amount, multiples_amount and amount are separate strings; any rule tying them
     * together lives outside this class.
     */
    @SerializedName("minimum_bonus_amount")
    @Expose
    private String minimumBonusAmount;
    @SerializedName("multiples_amount")
    @Expose
    private String multiplesAmount;
    @SerializedName("multiples_message")
    @Expose
    private String multiplesMessage;

    public String getAmount() {
        return amount;
    }

    public String getBonusMessage() {
        return bonusMessage;
    }

    public String getBonusPercentage() {
        return bonusPercentage;
    }

    public String getBonusTitle() {
        return bonusTitle;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getId() {
        return id;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getMinimumBonusAmount() {
        return minimumBonusAmount;
    }

    public String getMultiplesAmount() {
        return multiplesAmount;
    }

    public String getMultiplesMessage() {
        return multiplesMessage;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBonusMessage(String bonusMessage) {
        this.bonusMessage = bonusMessage;
    }

    public void setBonusPercentage(String bonusPercentage) {
        this.bonusPercentage = bonusPercentage;
    }

    public void setBonusTitle(String bonusTitle) {
        this.bonusTitle = bonusTitle;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setMinimumBonusAmount(String minimumBonusAmount) {
        this.minimumBonusAmount = minimumBonusAmount;
    }

    public void setMultiplesAmount(String multiplesAmount) {
        this.multiplesAmount = multiplesAmount;
    }

    public void setMultiplesMessage(String multiplesMessage) {
        this.multiplesMessage = multiplesMessage;
    }

}
