/*
 * Adds a field for the thread carrying out the request to a ConsumptionTask.
 */
package com.syterio.qile.components.imageUpdata.upthread;

public class RequestRunnable extends ConsumptionTask {
    /**
     * 请求线程
     */
    public Thread runnable;


}
