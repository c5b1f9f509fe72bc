/*
 * Launches API work in viewModelScope, so it is tied to the view model's life, and reports
 * failures to a callback.
 */
package com.lordalor.beirongassistant.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// 用 viewModelScope 自动管理生命周期
open class BaseViewModel : ViewModel() {

    protected fun launchApi(
        onError: (Throwable) -> Unit,
        block: suspend () -> Unit
    ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> onError(t) }) {
            // Cancellation is rethrown so it still propagates; other errors go to onError, and any
            // error onError throws is swallowed.
            try { block() } catch (c: CancellationException) { throw c } catch (t: Throwable) {
                runCatching { onError(t) }
            }
        }
    }
}
