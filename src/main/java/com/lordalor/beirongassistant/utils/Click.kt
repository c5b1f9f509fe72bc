package com.lordalor.beirongassistant.utils

import android.view.View
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Clicks as RxJava streams. Repeated taps within [WINDOW_MS] count once, so a double tap can't
 * open a screen or send a request twice. Each stream emits the view that was tapped.
 */
object Click {
    const val WINDOW_MS = 500L

    fun viewClick(view: View): Observable<View> = Observable.create<View> { emitter ->
        view.setOnClickListener { if (!emitter.isDisposed) emitter.onNext(it) }
        emitter.setCancellable { view.setOnClickListener(null) }
    }.throttleFirst(WINDOW_MS, TimeUnit.MILLISECONDS)

    fun viewClicks(vararg views: View): Observable<View> =
        Observable.merge(views.map { viewClick(it) })

    @JvmName("viewClicksOf")
    fun viewClicks(views: Array<View>): Observable<View> = viewClicks(*views)

    @JvmName("viewClickOf")
    fun View.viewClick(): Observable<View> = viewClick(this)
}
