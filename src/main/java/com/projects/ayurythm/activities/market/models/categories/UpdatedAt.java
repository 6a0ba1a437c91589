package com.projects.ayurythm.activities.market.models.categories;

import java.io.Serializable;

/**
 * The "updated_at" object of a product. Nothing reads its contents, so it has no fields; the JSON
 * value must be an object or null.
 */
public class UpdatedAt implements Serializable {
}
