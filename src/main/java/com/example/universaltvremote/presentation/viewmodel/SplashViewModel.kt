/*
 * Holds an in-memory counter, starting at zero for each instance, that callers read, increment or
 * overwrite.
 */
package com.example.universaltvremote.presentation.viewmodel

import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel() {
    private var counter = 0
    fun getLongCounter(): Int {
        return counter
    }

    fun incrementCounter() {
        counter++
    }

    /**
     * Replaces the count with any given value rather than always with zero.
     */
    fun resetCounter(counter: Int) {
        this.counter = counter
    }
}
