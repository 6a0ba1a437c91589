package com.projects.ayurythm.activities.models;

import java.io.Serializable;

/**
 * An element of a payment's "order_dates" list. Nothing reads its contents, so it has no fields
 * and Gson keeps no data from it; each element must still be a JSON object.
 */
public class OrderDate implements Serializable {
}
