package com.tradplus.ads.mobileads;

/**
 * Stand-in for the mediation SDK's error codes. An adapter writes the network's code and message
 * onto a constant before passing it on; the host reads them back.
 */
public enum TradPlusErrorCode {
    NO_FILL;

    private String code;
    private String errormessage;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrormessage() {
        return errormessage;
    }

    public void setErrormessage(String errormessage) {
        this.errormessage = errormessage;
    }
}
