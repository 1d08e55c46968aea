/*
 * Holds one chunk of stream data: its sequence number, a declared size and the byte payload, all
 * set in the constructor and exposed only through getters.
 */
package com.aliyun.im.interaction.stream;

import java.util.Arrays;

public class ImStreamData {
    private int mSeqNum;
    private int mDataSize;
    private byte[] mByteData;

    public ImStreamData(int seqNum, int dataSize, byte[] byteData) {
        this.mSeqNum = seqNum;
        // The size is stored as given and is not checked against the array's length.
        this.mDataSize = dataSize;
        this.mByteData = byteData;
    }

    public byte[] getByteData() {
        return mByteData;
    }

    public int getDataSize() {
        return mDataSize;
    }

    public int getSeqNum() {
        return mSeqNum;
    }

    @Override
    public String toString() {
        return "ImStreamData{" +
                "mSeqNum=" + mSeqNum +
                ", mDataSize=" + mDataSize +
                ", mByteData=" + Arrays.toString(mByteData) +
                '}';
    }
}
