// Stand-in for JPush's JPushMessage (cn.jpush.android.api, not served here): the result of a tag, alias or
// mobile-number operation, filled from the extras of the RECEIVE_MESSAGE broadcast (see
// JPushMessageReceiver); the app only logs it.
package cn.jpush.android.api;

import java.util.Arrays;

public class JPushMessage {

    private final int sequence;
    private final int errorCode;
    private final String alias;
    private final String[] tags;
    private final String checkTag;
    private final boolean tagCheckStateResult;
    private final String mobileNumber;

    public JPushMessage(int sequence, int errorCode, String alias, String[] tags, String checkTag,
                        boolean tagCheckStateResult, String mobileNumber) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.alias = alias;
        this.tags = tags;
        this.checkTag = checkTag;
        this.tagCheckStateResult = tagCheckStateResult;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias='" + alias
                + "', tags=" + Arrays.toString(tags) + ", checkTag='" + checkTag
                + "', tagCheckStateResult=" + tagCheckStateResult + ", mobileNumber='" + mobileNumber + "'}";
    }
}
