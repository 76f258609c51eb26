package com.zenredor.chengguoxy.feature.bean;

public class PunchConfigBean {

    private String frequency;
    // bit mask of punch days when frequency is "custom"
    private int customDays;
    private boolean requiresPic;
    private String punchIn;
    private String punchOut;
    private int flexMinutes;

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public int getCustomDays() {
        return customDays;
    }

    public void setCustomDays(int customDays) {
        this.customDays = customDays;
    }

    public boolean getRequiresPic() {
        return requiresPic;
    }

    public void setRequiresPic(boolean requiresPic) {
        this.requiresPic = requiresPic;
    }

    public String getPunchIn() {
        return punchIn;
    }

    public void setPunchIn(String punchIn) {
        this.punchIn = punchIn;
    }

    public String getPunchOut() {
        return punchOut;
    }

    public void setPunchOut(String punchOut) {
        this.punchOut = punchOut;
    }

    public int getFlexMinutes() {
        return flexMinutes;
    }

    public void setFlexMinutes(int flexMinutes) {
        this.flexMinutes = flexMinutes;
    }
}
