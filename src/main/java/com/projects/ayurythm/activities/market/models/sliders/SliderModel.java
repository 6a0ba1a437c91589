package com.projects.ayurythm.activities.market.models.sliders;

/**
 * Response of the sliders call, which nothing reads; it has no fields.
 */
public class SliderModel {
}
