/*
 * Schedules a one-shot timeout check for a ConsumptionTask on the main looper. setTask must come
 * before run. run posts the check after task.timeOut milliseconds, and the check sets isTimeOut
 * and notifies the task's listener only if isResult is still false.
 */
package com.syterio.qile.components.imageUpdata.upthread;

import android.os.Handler;
import android.os.Looper;

public class TaskThread {

    private ConsumptionTask task;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // To suppress the timeout, isResult must be set to true before the delay elapses.
            if(!task.isResult){
                task.isTimeOut = true;
                // onTimeOutLinsenet is called without a null check, so it must be set whenever the
                // timer can fire without a result.
                task.onTimeOutLinsenet.timeOut(getTask()); // 超时监听
            }
            // Drops any other pending posts of this same check from the handler.
            handler.removeCallbacks(runnable);
        }
    };
    /**
     * Bound to the main looper, so the check always runs on the UI thread whatever thread called
     * run.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    public TaskThread(){

    }
    public TaskThread setTask(ConsumptionTask task) {
        this.task = task;
        return this;
    }
    public ConsumptionTask getTask() {
        return task;
    }
    public void run() {
        // A zero timeout disables the check entirely.
        if(task.timeOut==0){
            return;
        }
        handler.postDelayed(runnable, task.timeOut);
    }
}
