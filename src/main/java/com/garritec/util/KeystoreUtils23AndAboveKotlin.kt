/*
 * Encrypts and decrypts strings with an AES key held in the Android Keystore under a fixed alias,
 * using CBC mode with PKCS7 padding. createNewKeysM must run before either of the other functions,
 * because both cast the key they look up to SecretKey, and that cast fails when the key is
 * missing. encryptStringM returns the Base64 ciphertext and the Base64 IV joined by "#####".
 * decryptStringM splits on that separator, decodes both parts and returns the UTF-8 text, or an
 * empty string when no IV part is found.
 */
package com.garritec.util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class KeystoreUtils23AndAboveKotlin {

    companion object{
        private const val ALIAS_NEW = "UWorld-Keystore-Alias-New"
        /**
         * The key is created only once, and later calls that find the alias do nothing. The key
         * needs no user authentication, so it works without a biometric prompt.
         */
        fun createNewKeysM() {
            if (!KeystoreUtilsKotlin.getKeyStore().containsAlias(ALIAS_NEW)) {
                val keyGenerator =
                    KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                keyGenerator.init(
                    KeyGenParameterSpec.Builder(
                        ALIAS_NEW,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(false)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build()
                )
                keyGenerator.generateKey()
            }
        }

        fun encryptStringM(text: String): String {
            val secretKey =
                KeystoreUtilsKotlin.getKeyStore().getKey(ALIAS_NEW, null) as SecretKey
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // No IV is passed in, so the provider generates one, which is read back from the
            // cipher parameters. The IV must be stored with the ciphertext for decryption to work.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            val ivParameterSpec = cipher.parameters.getParameterSpec(IvParameterSpec::class.java)
            val outputStream = ByteArrayOutputStream()
            CipherOutputStream(outputStream, cipher).use { cipherOutputStream ->
                cipherOutputStream.write(
                    text.toByteArray(
                        Charset.forName(
                            "UTF-8"
                        )
                    )
                )
                // Closing the stream writes the final padded block before the output is read. The
                // use block would also close it afterwards.
                cipherOutputStream.close()
            }
            // Base64.DEFAULT adds line breaks, and trim removes only the trailing one. For
            // example, 5 bytes of text become a 16-byte block, or 24 Base64 characters, and the
            // 16-byte IV also becomes 24 characters, giving "<24>#####<24>".
            val encryptedPass = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT).trim()
            val encodeIv = Base64.encodeToString(ivParameterSpec.iv, Base64.DEFAULT)
            return encryptedPass + "#####" + encodeIv.trim()
        }


        fun decryptStringM(text: String): String{
            val secretKey =
                KeystoreUtilsKotlin.getKeyStore().getKey(ALIAS_NEW, null) as SecretKey
            // The separator contains no regex metacharacters, so it matches literally.
            val parts = text.split("#####".toRegex())
            // Trailing empty parts are dropped. For example, "abc#####" splits into ["abc", ""],
            // is filtered to ["abc"] and returns "", the same result as input with no separator at
            // all.
            val filteredParts = parts.take(parts.indexOfLast { it.isNotEmpty() } + 1)

            return if (filteredParts.size > 1) {
                val encryptionIv: ByteArray = Base64.decode(filteredParts[1], Base64.DEFAULT)
                val ivParameterSpec = IvParameterSpec(encryptionIv)
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                // The IV must be the one saved at encryption time, because CBC uses it to decode
                // the first block.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
                val bytes = CipherInputStream(ByteArrayInputStream(Base64.decode(filteredParts[0], Base64.DEFAULT)), cipher).use { cipherInputStream ->
                        cipherInputStream.readBytes()
                    }
                String(bytes, Charset.forName("UTF-8"))

            }
            else{
                ""
            }
        }

    }
}
