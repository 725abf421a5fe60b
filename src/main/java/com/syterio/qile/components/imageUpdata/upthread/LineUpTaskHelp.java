package com.syterio.qile.components.imageUpdata.upthread;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * The app-wide upload queue. Tasks run one at a time in the order they were added: the listener's
 * exNextTask starts a task, and exOk(task) marks it done and starts the next one; when the queue
 * runs dry the listener hears noTask. A task whose timeOut passes before it is marked done is
 * handed to the listener's timeOut.
 */
public class LineUpTaskHelp<T extends ConsumptionTask> {

    private static LineUpTaskHelp<? extends ConsumptionTask> instance;

    private final LinkedList<T> tasks = new LinkedList<>();
    private T running;
    private OnTaskListener<T> onTaskListener;

    private LineUpTaskHelp() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends ConsumptionTask> LineUpTaskHelp<T> getInstance() {
        if (instance == null) {
            instance = new LineUpTaskHelp<ConsumptionTask>();
        }
        return (LineUpTaskHelp<T>) instance;
    }

    /**
     * The one listener of the queue; a screen that sets it takes over the callbacks of every task
     * still queued.
     */
    public synchronized void setOnTaskListener(OnTaskListener<T> onTaskListener) {
        this.onTaskListener = onTaskListener;
    }

    /**
     * Queues the task and starts it at once when nothing else is running.
     */
    public synchronized void addTask(T task) {
        tasks.add(task);
        if (running == null) {
            startNext();
        }
    }

    /**
     * Marks the running task done and moves on. A task that is not the running one (already
     * finished, or removed) is ignored, so a late second call does not skip a task.
     */
    public synchronized void exOk(T task) {
        if (task == null || task != running) {
            return;
        }
        running = null;
        startNext();
    }

    /**
     * Removes every waiting task with this taskNo (e.g. a picture taken off the grid). A running
     * one is left to finish.
     */
    public synchronized void deleteTaskNoAll(String taskNo) {
        Iterator<T> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            T task = iterator.next();
            if (task.taskNo == null ? taskNo == null : task.taskNo.equals(taskNo)) {
                iterator.remove();
            }
        }
    }

    private void startNext() {
        running = tasks.poll();
        if (running == null) {
            if (onTaskListener != null) {
                onTaskListener.noTask();
            }
            return;
        }
        final T task = running;
        task.setOnTimeOutLinsenet(new ConsumptionTask.OnTimeOutLinsenet() {
            @Override
            @SuppressWarnings("unchecked")
            public void timeOut(ConsumptionTask timedOut) {
                OnTaskListener<T> listener;
                synchronized (LineUpTaskHelp.this) {
                    listener = onTaskListener;
                }
                if (listener != null) {
                    listener.timeOut((T) timedOut);
                }
            }
        });
        task.openTime();
        if (onTaskListener != null) {
            onTaskListener.exNextTask(task);
        }
    }

    public interface OnTaskListener<T extends ConsumptionTask> {
        /**
         * The task's turn has come: start its work here.
         */
        void exNextTask(T task);

        /**
         * The queue is empty: every task added so far has been done.
         */
        void noTask();

        /**
         * The task was not marked done within its timeOut.
         */
        void timeOut(T task);
    }
}
