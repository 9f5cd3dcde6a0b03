/*
 * Holds one value and pushes each change to at most one RxJava observer at a time. Subscribing
 * replaces any earlier observer, and disposing clears the slot only if that observer still holds
 * it. Writes and subscriptions both lock on the instance, so a new value is stored and delivered
 * inside the same lock.
 */
package com.callevan.magicstature.activity.mine

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class MutableProperty<T : Any>(initialValue: T,val sendInitialValue:Boolean = true) : Observable<T>() {
    @Volatile
    private var observer: Observer<in T>? = null
    @Volatile
    private var currentValue = initialValue

    var value: T
        get() = currentValue
        set(newValue) {
            // Assigning a value equal by equals() to the current one emits nothing. For example,
            // setting 3 while 3 is held is a no-op.
            if (newValue != currentValue) {
                synchronized(this) {
                    currentValue = newValue
                    observer?.also {
                        // An exception thrown by the observer is printed and swallowed, so the new
                        // value stays stored.
                        try{
                            it.onNext(currentValue)
                        }catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    override fun subscribeActual(observer: Observer<in T>) {
        synchronized(this) {
            val disposable = Disposable.fromAction {
                synchronized(this) {
                    if (this.observer === observer) {
                        this.observer = null
                    }
                }
            }
            observer.onSubscribe(disposable)
            // An observer that disposes inside onSubscribe is never registered and gets no initial
            // value.
            if (disposable.isDisposed) {
                return
            }
            this.observer = observer
            if(sendInitialValue){
                try{
                    observer.onNext(currentValue)
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
