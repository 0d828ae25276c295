/*
 * Encrypts or decrypts a whole input stream with AES: both public functions pass their mode to one
 * shared helper and wrap the resulting bytes in a new in-memory stream.
 */
package com.dratelin.core.utils

import java.io.ByteArrayInputStream
import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.io.readBytes

const val ALGORITHM = "AES"
const val TRANSFORMATION = "AES"

fun encrypt(key: String, inputStream: InputStream): InputStream {
    val encrypt = doCrypto(Cipher.ENCRYPT_MODE, key, inputStream)
    return ByteArrayInputStream(encrypt)
}

fun decrypt(key: String, inputStream: InputStream): InputStream {
    val decrypted = doCrypto(Cipher.DECRYPT_MODE, key, inputStream)
    return ByteArrayInputStream(decrypted)
}

@Throws(Exception::class)
private fun doCrypto(cipherMode: Int, key: String, inputStream: InputStream): ByteArray {
    try {
        // The key's UTF-8 bytes are used directly as the AES key, so init fails unless there are
        // 16, 24 or 32 of them.
        val secretKey = SecretKeySpec(key.toByteArray(), ALGORITHM)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(cipherMode, secretKey)
        // Reads the entire stream into memory so doFinal can process it in one call.
        val div = inputStream.readBytes()
        return cipher.doFinal(div)
    } catch (ex: Exception) {
        throw Exception("Error encrypting/decrypting file", ex)
    }
}
