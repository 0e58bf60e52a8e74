/*
 * Holder pairing an electronic identifier with an rp value.
 */
package belvivex.com.models

class IDElect(val idElectronico: String, val rp: String)
