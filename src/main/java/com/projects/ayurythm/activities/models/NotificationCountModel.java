/*
 * Declares an empty class with no fields or methods, so it holds no data.
 */
package com.projects.ayurythm.activities.models;

public class NotificationCountModel {
}
