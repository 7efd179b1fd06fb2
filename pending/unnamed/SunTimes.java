package unnamed;

/**
 * Calculates the twilight times for a given time and location.
 */
public final class SunTimes {
    /// 0 while the sun is above the twilight altitude at the requested time, 1 otherwise.
    public int status;
    /// Solar noon plus the hour angle, in milliseconds since the epoch, or -1 if there is none.
    public long sunrise;
    /// Solar noon minus the hour angle, in milliseconds since the epoch, or -1 if there is none.
    public long sunset;

    /**
     * Arguments come as sunrise, sunset, status, an order unlike the field declarations.
     */
    public SunTimes(long sunrise, long sunset, int status) {
        this.status = status;
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    /**
     * Computes the twilight times at the given latitude, longitude and time and updates the status.
     *
     * @param latitude The latitude of the point on earth to calculate for (in degrees)
     * @param longitude The longitude of the point on earth to calculate for (in degrees)
     * @param millis The time requested, in milliseconds since the epoch.
     */
    public void computeTimes(double latitude, double longitude, long millis) {
        // days since noon, 1 January 2000 UTC
        float day = (millis - 946728000000L) / 8.64E07F;
        // mean anomaly
        float n = 0.01720197F * day + 6.24006F;
        double m = n + (0.03341960161924362 * Math.sin(n));
        m += 0.00034906598739326 * Math.sin(2 * n);
        m += 5.236000106378924E-6 * Math.sin(3 * n);
        m = m + 1.796593063 + Math.PI;

        double s = (-longitude / 360);
        // Rounds to the nearest whole day, so the transit used is the one closest to the requested
        // time. s is the longitude as a fraction of a day, e.g. longitude 90 gives s = -0.25.
        double x = Math.round(day - 0.0009F - s) + 0.0009F + s;
        double solarTransitJ = x + (0.0053 * Math.sin(n)) - (0.0069 * Math.sin(2 * m));
        double delta = Math.asin(Math.sin(m) * Math.sin(0.4092797040939331));

        // altitude of the sun at civil twilight, about -6 degrees
        double h0 = -0.10471975803375244;
        // Degrees to radians, e.g. 30 degrees gives about 0.5236.
        double latitudeRad = 0.01745329238474369 * latitude;

        // j is the cosine of the hour angle. At or beyond ±1 acos has no real result, so those
        // cases return early below.
        double j = (Math.sin(h0) - (Math.sin(latitudeRad) * Math.sin(delta))) / (Math.cos(latitudeRad) * Math.cos(delta));

        if (j >= 1) {
            /* Sun doesn't rise above the twilight altitude on the specified date */
            status = 1;
            sunrise = -1;
            sunset = -1;
            return;
        } else if (j <= -1) {
            /* Sun doesn't go below the twilight altitude on the specified date */
            status = 0;
            sunrise = -1;
            sunset = -1;
            return;
        }

        // Turns the angle into a fraction of a day, e.g. acos(j) = π/2 gives 0.25 day, six hours.
        float hourAngle = (float) (Math.acos(j) / 6.283185307179586);

        sunrise = Math.round((solarTransitJ + hourAngle) * 8.64E07) + 946728000000L;
        sunset = Math.round((solarTransitJ - hourAngle) * 8.64E07) + 946728000000L;

        // Here sunset is the earlier of the two times. Status is 0 only when millis lies strictly
        // between them.
        if (sunset < millis && sunrise > millis) {
            status = 0;
        } else {
            status = 1;
        }
    }

    public SunTimes() {
    }

    public static SunTimes cached;
    public static final SunTimes UNSET = new SunTimes(1 + Long.MIN_VALUE, -1L, -3);
}
