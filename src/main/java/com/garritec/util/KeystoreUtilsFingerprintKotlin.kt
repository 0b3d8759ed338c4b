/*
 * Prepares a biometric-bound AES cipher and either hands it to a fingerprint handler or fills a
 * pop-up with error text. initializeFingerprint drives the flow: generateKey first makes sure a
 * key exists under KEY_NAME_FINGERPRINT, then initCipherFingerprint builds the cipher and
 * initialises it with that key. The cipher sits in a private companion field shared by these
 * steps, and it is read only after initCipherFingerprint has returned true. Keystore access goes
 * through KeystoreUtilsKotlin.getKeyStore.
 */
package com.garritec.util

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.biometric.BiometricPrompt

import com.garritec.R
import com.garritec.ui.fragment.SettingFragmentKotlin

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

class KeystoreUtilsFingerprintKotlin {

    companion object {

        /**
         * Alias of the AES key in the Android keystore; generateKey creates it and
         * initCipherFingerprint looks it up.
         */
        const val KEY_NAME_FINGERPRINT = "MyKeyFingerprint"

        /**
         * Assigned in initCipherFingerprint and wrapped in a CryptoObject by
         * initializeFingerprint; a lateinit field read before its first assignment throws.
         */
        private lateinit var cipher: Cipher

        /**
         * Returns true once the cipher is ready, even when helper is null and nothing is started,
         * and false after the pop-up texts in customView have been set.
         */
        @Throws(CertificateException::class, NoSuchAlgorithmException::class, KeyStoreException::class, IOException::class)
        fun initializeFingerprint(context: Context, customView: View, helper: FingerprintHandlerKotlin?, settingFragment: SettingFragmentKotlin?): Boolean {

            // Any failure while creating the key, including a wrapped FingerprintException, is
            // printed and dropped here, so cipher setup still runs and reports the problem through
            // its false result.
            try {
                generateKey()
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            if (initCipherFingerprint()) {
                val cryptoObject = BiometricPrompt.CryptoObject(cipher)
                helper?.startAuth(cryptoObject, customView)
                return true
            } else {
                // A false result covers both a key the keystore has invalidated and any other
                // setup failure; which texts are shown depends only on whether settingFragment was
                // passed.
                val headingTv2: TextView? = customView.findViewById(R.id.headingTv2)
                val textPopUp: TextView? = customView.findViewById(R.id.textPopUp)
                if (settingFragment != null) {
                    textPopUp!!.text = context.getString(R.string.fp_detection_error_title)
                    headingTv2!!.text = context.getString(R.string.fp_detection_error_message)
                } else {
                    textPopUp!!.text = context.getString(R.string.fp_changed_title)
                    headingTv2!!.text = context.getString(R.string.fp_changed_message)
                    // Outside settings, the cancel button, when present, gets the OK label and a
                    // tag string read from resources.
                    val button = customView.findViewById(R.id.cancelbtn) as Button?
                    if (null != button) {
                        button.text = context.getString(R.string.ok)
                        button.tag = context.getString(R.string.fp_changed_cancel_popup)
                    }
                }
                return false
            }
        }

        private fun generateKey() {
            try {
                val keyStore = KeystoreUtilsKotlin.getKeyStore()

                // Generate the key if it does not already exist
                if (!keyStore.containsAlias(KEY_NAME_FINGERPRINT)) {

                    val keyGenerator = KeyGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_AES, KeystoreUtilsKotlin.KEYSTORE)

                    // AES key for encryption and decryption in CBC mode with PKCS7 padding,
                    // matching the transformation requested in initCipherFingerprint; because user
                    // authentication is required, the keystore lets the cipher be used only after
                    // the user authenticates, which is why it goes through BiometricPrompt.
                    keyGenerator.init(KeyGenParameterSpec.Builder(KEY_NAME_FINGERPRINT,
                                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                    .setUserAuthenticationRequired(true)
                                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                    .build())
                    keyGenerator.generateKey()
                }
            } catch (e: Throwable) {
                // Only the listed checked exceptions are rethrown wrapped in FingerprintException;
                // any other throwable falls through the when and is not rethrown.
                when (e) {
                    is KeyStoreException,
                    is NoSuchAlgorithmException,
                    is NoSuchProviderException,
                    is InvalidAlgorithmParameterException,
                    is CertificateException,
                    is IOException -> {
                        e.printStackTrace()
                        throw FingerprintException(e as Exception)
                    }
                }
            }
        }

        /**
         * Builds an AES/CBC/PKCS7Padding cipher and initialises it for encryption with the stored
         * key, returning false if the lookup or initialisation throws.
         */
        private fun initCipherFingerprint(): Boolean {
            val keyStore = KeystoreUtilsKotlin.getKeyStore()
            try {
                cipher = Cipher.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES + "/"
                                + KeyProperties.BLOCK_MODE_CBC + "/"
                                + KeyProperties.ENCRYPTION_PADDING_PKCS7)
            } catch (e: Throwable) {
                when (e) {
                    is NoSuchAlgorithmException,
                    is NoSuchPaddingException,
                    is RuntimeException -> {
                        Log.e("ERROR", e.toString())
                    }
                }
            }

            try {
                keyStore.load(null)
                // Android keystore entries take no password, hence the null; the cast expects a
                // SecretKey under the alias.
                val key = keyStore.getKey(KEY_NAME_FINGERPRINT, null) as SecretKey
                cipher.init(Cipher.ENCRYPT_MODE, key)
                return true
            } catch (e: Throwable) {
                // Every throwable leads to false, but only the listed types are logged.
                when (e) {
                    is KeyPermanentlyInvalidatedException,
                    is KeyStoreException,
                    is UnrecoverableKeyException,
                    is NoSuchAlgorithmException,
                    is InvalidKeyException,
                    is RuntimeException -> {
                        Log.e("ERROR", e.toString())
                    }
                }
                return false
            }
        }

        /*---------------------For custom exceptions ------------------------*/
        private class FingerprintException(e: Exception) : Exception(e)
    }
}
