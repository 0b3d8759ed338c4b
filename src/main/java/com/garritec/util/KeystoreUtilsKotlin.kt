/*
 * Central access to the Android keystore: it opens and loads the keystore, deletes entries by
 * alias, and forwards key creation and string encryption or decryption to
 * KeystoreUtils23AndAboveKotlin.
 */
package com.garritec.util

import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException

object KeystoreUtilsKotlin {

    /**
     * Provider name, also passed to the key generator for the fingerprint key.
     */
    const val KEYSTORE = "AndroidKeyStore"
    const val CHARSET = "UTF-8"

    @Throws(Exception::class)
    fun createNewKeys(){
        KeystoreUtils23AndAboveKotlin.createNewKeysM()
    }

    @Throws(KeyStoreException::class, IOException::class, CertificateException::class, NoSuchAlgorithmException::class)
    fun getKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance(KEYSTORE)
        keyStore.load(null)
        return keyStore
    }

    @Throws(Exception::class)
    fun deleteKey(key: String) {
        val keyStore = getKeyStore()
        keyStore.deleteEntry(key)
    }

    @Throws(Exception::class)
    fun encryptString(text: String): String {
        return KeystoreUtils23AndAboveKotlin.encryptStringM(text)
    }

    @Throws(Exception::class)
    fun decryptString(text: String): String {
        return KeystoreUtils23AndAboveKotlin.decryptStringM(text)
    }
}
