/* Stand-in for the Qingniu scale SDK (device not available here): an AsyncTask that holds its target
   weakly and hands it to each step; the steps are skipped once the target is gone. */
package com.qn.device.util;

import android.os.AsyncTask;
import java.lang.ref.WeakReference;

public abstract class WeakAsyncTask<Params, Progress, Result, Target> {
    private final WeakReference<Target> targetRef;

    public WeakAsyncTask(Target target) {
        targetRef = new WeakReference<>(target);
    }

    protected void onPreExecute(Target target) {
    }

    protected abstract Result doInBackground(Target target, Params... params);

    protected void onPostExecute(Target target, Result result) {
    }

    @SafeVarargs
    public final void execute(Params... params) {
        new AsyncTask<Params, Progress, Result>() {
            @Override
            protected void onPreExecute() {
                Target target = targetRef.get();
                if (target != null) {
                    WeakAsyncTask.this.onPreExecute(target);
                }
            }

            @Override
            protected Result doInBackground(Params... ps) {
                Target target = targetRef.get();
                return target == null ? null : WeakAsyncTask.this.doInBackground(target, ps);
            }

            @Override
            protected void onPostExecute(Result result) {
                Target target = targetRef.get();
                if (target != null) {
                    WeakAsyncTask.this.onPostExecute(target, result);
                }
            }
        }.execute(params);
    }
}
