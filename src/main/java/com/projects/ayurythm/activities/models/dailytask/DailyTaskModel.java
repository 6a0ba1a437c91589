package com.projects.ayurythm.activities.models.dailytask;

/**
 * Reply of the daily task update. Its body is never read, so it has no fields and Gson keeps no
 * data from it.
 */
public class DailyTaskModel {
}
