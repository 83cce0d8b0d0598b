/*
 * Encrypts and decrypts strings with DES or triple DES, using a password as key material and
 * Base64 as the text form of the ciphertext. encrypt and decrypt follow the same chain:
 * validateParams checks algorithm, password and data, buildKeySpec turns the password bytes into a
 * key spec, createSecretKey and createCipher build the cipher, then doFinal runs. The one-argument
 * decrypt and main read algorithm and password from a properties file through loadCredentials.
 * Every message, property key, algorithm name and charset name comes from the strings table,
 * decoded at class load.
 */
package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;

import java.security.spec.KeySpec;
import java.util.HashMap;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

import java.util.Base64;

public class EncryptionUtil {

    /**
     * Depending on the input parameters, this method is used to encrypt or decrypt a value.
     *
     * @param args String[] the list of arguments passed to the application.
     */
    public static void main(String[] args) {
        // Fewer than three arguments ends in IllegalArgumentException, which the
        // ApplicationException handler below does not catch, so it leaves main without the usage
        // text.
        try {
            if (args.length < 3) {
                System.out.println();
                throw new IllegalArgumentException();
            }

            // Arguments are the operation, the properties file path, and the text to encrypt or
            // decrypt.
            String oper = args[0];
            String configFile = args[1];
            String source = args[2];
            String result = "";

            HashMap params = loadCredentials(configFile);
            String algorithm = (String) params.get(ALGORITHM_KEY);
            String password = (String) params.get(PASSWORD_KEY);

            if (M_3DES_ALGORITHM.equals(algorithm)) {
                System.out.println(USING_3DES_ENGINE);
            } else if (M_DES_ALGORITHM.equals(algorithm)) {
                System.out.println(USING_DES_ENGINE);
            }
            System.out.println(USING_PASSWORD + password);

            System.out.println(INPUT_BUFFERS);
            System.out.println(SOURCE + source + "");
            // An operation matching neither name leaves result empty, and the empty result is
            // still printed.
            if (M_ENCRYPT_OPERATION.equals(oper)) {
                result = EncryptionUtil.encrypt(algorithm, password, source);
            } else if (M_DECRYPT_OPERATION.equals(oper)) {
                result = EncryptionUtil.decrypt(algorithm, password, source);
            }
            System.out.println(RESULT + result + "");
        } catch (ApplicationException ae) {
            log.error(ae, ae);
            printUsage();
        }
    }

    /**
     * Returns the Base64 encoding, basic alphabet with no line breaks, of the ciphertext of the
     * source's bytes in CHARSET.
     */
    public static String encrypt(String algorithm, String password, String source) throws ApplicationException {
        try {
            String params[] = new String[3];
            params[0] = algorithm;
            params[1] = password;
            params[2] = source;

            validateParams(params);

            // Validation must run first: buildKeySpec returns null for an unknown algorithm, and
            // getBytes would fail on a null password.
            KeySpec spec = buildKeySpec(algorithm, password);
            SecretKey key = createSecretKey(algorithm, spec);
            Cipher cipher = createCipher(algorithm, Cipher.ENCRYPT_MODE, key);

            // encrypt the cleartext
            byte[] encValue = cipher.doFinal(source.getBytes(CHARSET));

            // Encode the results using base64
            Base64.Encoder encoder = Base64.getEncoder();
            return encoder.encodeToString(encValue);
        } catch (ApplicationException ae) {
            log.error(ae, ae);
            throw ae;
        } catch (Exception ex) {
            // Any non-application failure, such as a bad charset name or a cipher error, is logged
            // and wrapped with ERROR_ENCRYPTING_DATA.
            log.error(ex, ex);
            throw new ApplicationException(ERROR_ENCRYPTING_DATA, ex);
        }
    }

    public static String decrypt(String source) throws ApplicationException {
        // Uses the properties file named by configFile, which is resolved once when the class
        // loads.
        HashMap params = loadCredentials(configFile);
        String algorithm = (String) params.get(ALGORITHM_KEY);
        String password = (String) params.get(PASSWORD_KEY);

        return decrypt(algorithm, password, source);
    }

    /**
     * Reverses encrypt: Base64-decodes with the MIME decoder, which skips line separators, runs
     * the cipher in decrypt mode and turns the bytes into a String with bytesToString.
     */
    public static String decrypt(String algorithm, String password, String encrypted) throws ApplicationException {
        try {
            log.debug(DECRYPTING_DATA);
            String[] params = new String[3];
            params[0] = algorithm;
            params[1] = password;
            params[2] = encrypted;
            validateParams(params);
            KeySpec spec = buildKeySpec(algorithm, password);
            SecretKey key = createSecretKey(algorithm, spec);
            Cipher cipher = createCipher(algorithm, Cipher.DECRYPT_MODE, key);

            // decode to bytes
            byte[] encValue = Base64.getMimeDecoder().decode(encrypted);
            // decrypt the message
            byte[] decValue = cipher.doFinal(encValue);

            // convert bytes to string
            return bytesToString(decValue);
        } catch (ApplicationException ae) {
            log.error(ae, ae);
            throw ae;
        } catch (Exception ex) {
            // Unlike encrypt, this path wraps the failure without logging it, for example a Base64
            // or cipher error.
            throw new ApplicationException(ERROR_DECRYPTING_DATA, ex);
        }
    }

    /**
     * Reads the flag through Resource under the DB_PASSWORD_ENCRYPT_ACTIVATED key.
     */
    public static boolean isEncryptionActivated() {
        return Resource.getPropertyBoolean(DB_PASSWORD_ENCRYPT_ACTIVATED);
    }


    //*******************************************************
    //   PRIVATE METHODS
    //*******************************************************

    /**
     * Build the KeySpec object based on the algorithm
     *
     * @param algorithm    String
     * @param encryptionPW String
     * @throws Exception
     */
    private static KeySpec buildKeySpec(String algorithm, String encryptionPW) throws Exception {
        KeySpec spec = null;
        // The spec classes read only the leading key bytes: DESedeKeySpec takes the first 24 and
        // DESKeySpec the first 8, so a 30-byte password uses 24 or 8 of them.
        byte[] encryptionBytes = encryptionPW.getBytes(CHARSET);

        // An algorithm matching neither name gives a null spec; validateAlgorithm rules that out
        // before this is reached.
        if (algorithm.equals(M_3DES_ALGORITHM)) {
            spec = new DESedeKeySpec(encryptionBytes);
        } else if (algorithm.equals(M_DES_ALGORITHM)) {
            spec = new DESKeySpec(encryptionBytes);
        }
        return spec;
    }

    /**
     * Checks run in the order algorithm, key, data, and the first failure stops the rest.
     */
    private static void validateParams(String[] params) throws ApplicationException {
        // validate the algorithm...must be either 3DES or DES
        validateAlgorithm(params[0]);
        // validate the key...must be signficant enough to use
        validateKey(params[1]);
        // validate the cleartext...must not be empty
        validateData(params[2]);

    }

    private static void validateAlgorithm(String algorithm) throws ApplicationException {
        // Only the two names accepted by buildKeySpec pass; the rejected value travels with the
        // exception.
        if (algorithm == null || !(algorithm.equals(M_3DES_ALGORITHM) || algorithm.equals(M_DES_ALGORITHM))) {
            throw new ApplicationException(PROCESS_ERROR, algorithm);
        }
    }

    private static void validateKey(String key) throws ApplicationException {
        // Counts characters after trimming, so 20 characters plus 6 spaces fails at 20, while
        // buildKeySpec later uses the untrimmed password's bytes.
        if (key == null || key.trim().length() < 24) {
            throw new ApplicationException(ENCRYPTION_KEY_TOO_SHORT);
        }
    }

    private static void validateData(String cleartext) throws ApplicationException {
        // The emptiness test is TextUtil's; ciphertext passed to decrypt goes through the same
        // check.
        if (TextUtil.isEmpty(cleartext)) {
            throw new ApplicationException(DATA_IS_EMPTY);
        }
    }

    private static SecretKey createSecretKey(String algorithm, KeySpec spec) throws Exception {
        // The algorithm name doubles as the key factory name and, in createCipher, as the cipher
        // transformation.
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
        return keyFactory.generateSecret(spec);
    }

    private static Cipher createCipher(String algorithm, int operation, SecretKey key) throws Exception {
        // Only the algorithm name is given, so mode and padding are the provider's defaults for
        // that name.
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(operation, key);

        return cipher;
    }

    /**
     * Each byte becomes one char by a signed cast with no charset decoding: 0x41 gives 'A', while
     * 0xE9, read as -23, gives U+FFE9.
     */
    private static String bytesToString(byte[] src) {
        StringBuffer sb = new StringBuffer();
        // convert bytes to string
        for (int i = 0; i < src.length; i++) {
            sb.append((char) src[i]);
        }
        return sb.toString();
    }

    /**
     * Only the password and algorithm properties are copied out; an ApplicationException from
     * PropertiesUtil is logged and rewrapped as MISSING_PROPERTY.
     */
    private static HashMap loadCredentials(String configfile) throws ApplicationException {
        HashMap params = new HashMap();
        try {
            Properties props = PropertiesUtil.getProperties(configfile);
            params.put(PASSWORD_KEY, PropertiesUtil.getProperty(props, PASSWORD_KEY));
            params.put(ALGORITHM_KEY, PropertiesUtil.getProperty(props, ALGORITHM_KEY));
        } catch (ApplicationException ae) {
            log.error(ae, ae);
            throw new ApplicationException(MISSING_PROPERTY, ae);
        }

        return params;
    }

    /**
     * Prints USAGE_LINE_1 through USAGE_LINE_4 in that order, though strings stores USAGE_LINE_4
     * at index 0.
     */
    private static void printUsage() {
        System.out.println(USAGE_LINE_1);
        System.out.println(USAGE_LINE_2);
        System.out.println(USAGE_LINE_3);
        System.out.println(USAGE_LINE_4);
    }

    /**
     * First step of reversing the masking of the message strings.
     */
    private static char[] toChars(String masked) {
        char[] chars = masked.toCharArray();
        // Only a one-char array changes here, its char XORed with 0x39; longer input reaches
        // unmask as is.
        if (chars.length < 2) {
            chars[0] ^= 0x39;
        }
        return chars;
    }

    /**
     * Reverses the XOR masking of the message strings.
     */
    private static String unmask(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key cycles with position mod 5; index 7 gives 7 % 5 = 2 and key 13, and index 10
            // starts the cycle again with key 29.
            switch (i % 5) {
                case 0:
                    key = 29;
                    break;
                case 1:
                    key = 24;
                    break;
                case 2:
                    key = 13;
                    break;
                case 3:
                    key = 34;
                    break;
                default:
                    key = 57;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interned so each decoded constant is shared with equal strings in the pool.
        return new String(chars).intern();
    }

    /**
     * Log member for this class
     */
    private static Log log = new LogFactoryImpl().getInstance(EncryptionUtil.class.getName());

    /**
     * Static fields initialize in textual order, so this property name is decoded directly, and
     * the config file path is fixed once when the class loads.
     */
    private static final String configFile = Resource.getProperty(unmask(toChars("")));

    /**
     * The named constants below take their values from fixed indexes here, so this array must stay
     * declared before them and its order must match those indexes.
     */
    private static String[] strings = {
            unmask(toChars("")), //[0]
            unmask(toChars("")), //[1]
            unmask(toChars("")), //[2]
            unmask(toChars("")), //[3]
            unmask(toChars("")), //[4]
            unmask(toChars("")), //[5]
            unmask(toChars("")), //[6]
            unmask(toChars("")), //[7]
            unmask(toChars("")), //[8]
            unmask(toChars("")), //[9]
            unmask(toChars("")), //[10]
            unmask(toChars("")), //[11]
            unmask(toChars("")), //[12]
            unmask(toChars("")), //[13]
            unmask(toChars("")), //[14]
            unmask(toChars("")), //[15]
            unmask(toChars("")), //[16]
            unmask(toChars("")), //[17]
            unmask(toChars("")), //[18]
            unmask(toChars("")), //[19]
            unmask(toChars("")), //[20]
            unmask(toChars("")), //[21]
            unmask(toChars("")), //[22]
            unmask(toChars("")), //[23]
            unmask(toChars(""))  //[24]
    };

    private static final String USAGE_LINE_4 = strings[0];
    private static final String USAGE_LINE_1 = strings[1];
    private static final String USAGE_LINE_2 = strings[2];
    private static final String USAGE_LINE_3 = strings[3];

    private static final String PROCESS_ERROR = strings[4];
    private static final String M_3DES_ALGORITHM = strings[5];
    private static final String M_DES_ALGORITHM = strings[6];

    private static final String CHARSET = strings[7];
    private static final String ENCRYPTION_KEY_TOO_SHORT = strings[8];

    private static final String ERROR_ENCRYPTING_DATA = strings[9];
    private static final String ALGORITHM_KEY = strings[10];
    private static final String PASSWORD_KEY = strings[11];
    private static final String SOURCE = strings[12];

    private static final String USING_PASSWORD = strings[13];
    private static final String M_DECRYPT_OPERATION = strings[14];
    private static final String M_ENCRYPT_OPERATION = strings[15];
    private static final String USING_3DES_ENGINE = strings[16];

    private static final String RESULT = strings[17];

    private static final String USING_DES_ENGINE = strings[18];
    private static final String INPUT_BUFFERS = strings[19];
    private static final String ERROR_DECRYPTING_DATA = strings[20];

    private static final String DECRYPTING_DATA = strings[21];

    private static final String DB_PASSWORD_ENCRYPT_ACTIVATED = strings[22];

    private static final String DATA_IS_EMPTY = strings[23];
    private static final String MISSING_PROPERTY = strings[24];
}
