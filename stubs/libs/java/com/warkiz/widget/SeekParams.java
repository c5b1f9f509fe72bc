// Stand-in for IndicatorSeekBar (not served): a small working seek bar written from the app's calls.
package com.warkiz.widget;

/** The state passed to OnSeekChangeListener.onSeeking. */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
