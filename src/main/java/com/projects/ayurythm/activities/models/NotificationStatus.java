package com.projects.ayurythm.activities.models;

/**
 * The status and message reply of the notification status and goal saving calls: the shared
 * reply wrapper under the name these calls use.
 */
public class NotificationStatus extends ResponseModel {
}
