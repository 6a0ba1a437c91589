package com.projects.ayurythm.activities.market.models.productdetails;

/**
 * The "shop" object of a product's details. Nothing reads its contents, so it has no fields; the
 * JSON value must be an object or null.
 */
public class Shop {
}
