/*
 * Holds plan and task identifiers, a timeout in milliseconds and two flags. openTime schedules a
 * TaskThread check that, after the timeout, sets isTimeOut and calls the listener unless isResult
 * was already set.
 */
package com.syterio.qile.components.imageUpdata.upthread;

public class ConsumptionTask {

    public  String planNo;
    public String taskNo;
    /**
     * Delay in milliseconds before the timeout check; 0 means openTime schedules nothing.
     */
    public long timeOut;
    /**
     * 是否完成
     */
    public boolean isResult = false;

    /**
     * 是否超时
     */
    public boolean isTimeOut = false;
    public OnTimeOutLinsenet onTimeOutLinsenet;
    public void setOnTimeOutLinsenet(OnTimeOutLinsenet onTimeOutLinsenet) {
        this.onTimeOutLinsenet = onTimeOutLinsenet;
    }
    public void openTime() {
        TaskThread thread = new TaskThread().setTask(this);
        // This run is TaskThread's own method and only posts a delayed callback, so openTime
        // returns immediately without starting a thread.
        thread.run();
    }


    public interface OnTimeOutLinsenet
    {
        void timeOut(ConsumptionTask task);
    }

}
