/*
 * Read-only punch settings: frequency, the customDays mask, whether a picture is required, punchIn
 * and punchOut strings, and flexMinutes.
 */
package com.zenredor.chengguoxy.feature.bean;

public class PunchConfigBean {

    private String frequency;
    // bit mask of punch days when frequency is "custom"
    private int customDays;
    private boolean requiresPic;
    private String punchIn;
    private String punchOut;
    /**
     * Primitive, so 0 when never set; likewise customDays is 0 and requiresPic false by default.
     */
    private int flexMinutes;

    public String getFrequency() {
        return frequency;
    }

    public int getCustomDays() {
        return customDays;
    }

    public boolean getRequiresPic() {
        return requiresPic;
    }

    public String getPunchIn() {
        return punchIn;
    }

    public String getPunchOut() {
        return punchOut;
    }

    public int getFlexMinutes() {
        return flexMinutes;
    }
}
