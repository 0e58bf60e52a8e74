/*
 * Single-method callback interface that hands a result of type T to whoever implements it.
 */
package belvivex.com.interfaces

interface TaskCompleteListener<T> {
    fun onTaskComplete(result: T)
}
