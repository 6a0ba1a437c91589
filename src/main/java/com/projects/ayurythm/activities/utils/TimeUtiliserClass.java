/*
 * Counts the whole years from a dd-MM-yyyy date until now, using 365-day years.
 */
package com.projects.ayurythm.activities.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtiliserClass {

    /**
     * Returns 0 when the text does not parse, when the date is in the future, or when a year or
     * less has passed. For example, a date 3,660 days back gives 3660 / 365 = 10.
     */
    public static int printDifference(String startDateString)
    {
        //milliseconds

        long different;
         long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        long yearsInMilli = daysInMilli * 365;

        Date startDate = null;

        try {
            // The start is midnight in the default time zone while the end is the current moment,
            // so today's elapsed hours also count.
            startDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(startDateString);

        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }





        Date endDate = Calendar.getInstance().getTime();


        different = endDate.getTime() - startDate.getTime() ;

        System.out.println("endDate : "+endDate);
        System.out.println("startDate : "+startDate);
        System.out.println("different : "+different);
        int elapsedYears = 0;
        if(different>yearsInMilli){
            elapsedYears = (int) (different / yearsInMilli);
            different = different % elapsedYears;
        }
        return elapsedYears;


    }

}
