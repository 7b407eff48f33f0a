package com.brivetec.home.company_24;

/**
 * Decides what PhotoFragment's close button does.
 */
public interface PhotoDelegate {
    void onClickClose();
}
