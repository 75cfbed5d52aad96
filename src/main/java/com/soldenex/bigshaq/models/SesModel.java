/*
 * Plain data holder for one grid entry: a label, a raw sound resource id, a visibility flag that
 * is false by default, and an optional View reference, each with a getter and setter.
 */
package com.soldenex.bigshaq.models;

import android.view.View;

public class SesModel {


    private String ButtonText;
    /**
     * Set by listeyeEkle. show stays false until setShow(true) is called.
     */
    private int rawId;
    private boolean show;
    /**
     * Nothing in this class assigns it, so it stays null until setRelativeLayout is called.
     */
    private View relativeLayout;
    public String getButtonText() {
        return ButtonText;
    }
    public void setButtonText(String buttonText) {
        ButtonText = buttonText;
    }

    public int getRawId() {
        return rawId;
    }

    public void setRawId(int rawId) {
        this.rawId = rawId;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public View getRelativeLayout() {
        return relativeLayout;
    }

    public void setRelativeLayout(View relativeLayout) {
        this.relativeLayout = relativeLayout;
    }


}
