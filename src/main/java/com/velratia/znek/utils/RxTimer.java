package com.velratia.znek.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A repeating tick on the main thread. Starting an interval stops the one running before it.
 */
public class RxTimer {
    private Disposable disposable;

    public void interval(long initialDelay, long period, RxAction action) {
        cancel();
        disposable = Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(action::action);
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public interface RxAction {
        void action(long number);
    }
}
