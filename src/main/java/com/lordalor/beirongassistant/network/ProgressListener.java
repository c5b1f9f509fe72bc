/*
 * Callback that receives a running written length and a total length, for progress reporting.
 */
package com.lordalor.beirongassistant.network;

public interface ProgressListener {
    void onProgress(long hasWrittenLen, long totalLen);
}
