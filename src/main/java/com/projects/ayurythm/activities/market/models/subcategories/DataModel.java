package com.projects.ayurythm.activities.market.models.subcategories;

import com.projects.ayurythm.activities.market.models.categories.DataItem;

/**
 * One sub-category: a category entry of its own (name, image, products), which is what the
 * sub-category click hands on.
 */
public class DataModel extends DataItem {
}
