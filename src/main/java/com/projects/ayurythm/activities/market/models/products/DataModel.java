package com.projects.ayurythm.activities.market.models.products;

import com.projects.ayurythm.activities.market.models.categories.ProductsItem;

/**
 * One product of the products list: the same entry as a category's product.
 */
public class DataModel extends ProductsItem {
}
