/*
 * Stand-in for the GDPR consent checker library, which no reachable registry serves. There is no
 * consent service here, so it always answers that only non-personalized ads may be requested.
 */
package com.ixidev.gdpr;

public class GDPRChecker {

    public enum Request {
        NON_PERSONALIZED
    }

    public static Request getRequest() {
        return Request.NON_PERSONALIZED;
    }
}
