// Stand-in for the clinic's API server (dxyz backend): dates and times in the formats the app shows.
package clinic.server;

import java.text.SimpleDateFormat;
import java.util.Date;

final class Clock {
    private Clock() {
    }

    /** yyyy-MM-dd HH:mm:ss */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** yyyy-MM-dd (sign-in dates, card dates) */
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }
}
