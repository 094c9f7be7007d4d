/*
 * Stand-in for the iFlytek MSC SDK (com.iflytek.cloud.InitListener), which no public registry
 * serves.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
