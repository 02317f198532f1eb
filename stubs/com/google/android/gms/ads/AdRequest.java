// Stand-in for the Google Mobile Ads SDK's AdRequest: no ad is served (no fill) unless a test
// switches fill on with setTestFill.
package com.google.android.gms.ads;

public class AdRequest {
    static boolean fill;

    /** For tests only: with fill on, every load gets an ad. */
    public static void setTestFill(boolean testFill) {
        fill = testFill;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
