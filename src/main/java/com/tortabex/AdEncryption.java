/*
 * Turns a string into a URL-safe Base64 token by XOR-ing it, 16 characters at a time, with digests
 * of a chained state, behind a random 16-character prefix. encrypt drives the work: randomKey
 * makes the prefix, a MessageDigest hashes the state for each block, and xorBytes applies that
 * hash. When the direct digest lookup throws, digestHex and hexToBytes are used instead.
 * unscramble is a character XOR that the logging class also calls.
 */
package com.tortabex;

import android.util.Base64;

import java.security.MessageDigest;

public class AdEncryption {

    private static final String blank = "";

    /**
     * Picks each of 16 characters from positions 0 to 61 of the unscrambled string, so that string
     * needs at least 62 characters or substring throws.
     */
    private static String randomKey() {
        String str = AdRequest.unscramble("");
        String result = blank;
        int len = 16;
        while (len-- > 0) {
            int rand = (int) (Math.random() * 62.0);
            result = result + str.substring(rand, rand + 1);
        }
       return result;
    }

    /**
     * Walks backwards from the last character, XOR-ing it with 0x5D and the one before with 0x38,
     * so a character's key depends on its distance from the end. For length 3, indexes 2 and 0 use
     * 0x5D and index 1 uses 0x38. Running it twice gives back the input.
     */
    public static String unscramble(String s) {
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char)(s.charAt(i) ^ 0x5D);
            i -= 1;
            if (i >= 0) {
                chars[i] = (char)(s.charAt(i) ^ 0x38);
                i -= 1;
            }else break;
        }
        return new String(chars);
    }

    /**
     * Returns null instead of throwing when the digest fails.
     */
    private static String digestHex(byte[] input){
        try {
            return toHex(MessageDigest.getInstance(AdDefines.unscramble("")).digest(input));
        } catch (Exception e) {
            return null;
        }
    } 

    /**
     * The array starts at one byte and grows by one through the out-of-bounds catch on each later
     * step, so an empty input yields a single zero byte.
     */
    private static byte[] hexToBytes(String hex){
        int length = hex.length();
        byte[] result = new byte[1];
        double times = Math.ceil(length/2);
        int i = 0;
        while(i < times){
            char[] chars;
            byte b;
            try{
                chars = hex.substring(i*2, i*2+2).toCharArray();
            }catch(Exception e){
                chars = (hex.substring(i*2, i*2+1) + AdDefines.unscramble("")).toCharArray();
            }
            b = (byte)Integer.parseInt(new String(chars), 16);
            try{
                result[i] = b;
            }catch(Exception e){
                byte[] a = new byte[result.length+1];
                int k = 0;
                while(k < result.length){
                    a[k] = result[k];
                    k += 1;
                }
                a[result.length] = b;
                result = a;
            }
            i++;
        }
        return result;
    }

    /**
     * Repeats the key by index modulo its length; an empty key with non-empty input throws
     * ArithmeticException.
     */
    private static byte[] xorBytes(byte[] plain, byte[] key){
        int length = plain.length;
        byte a[] = new byte[length];
        int i = 0;
        while(i < plain.length){
            a[i] = (byte)(plain[i] ^ key[i%key.length]);
            i += 1;
        }
        return a;
    }

    public static String encrypt(String text){
        // Appends char 19 as an end marker, then NUL-pads to a multiple of 16: "hello" becomes 6
        // characters plus 10 NULs.
        text = text+(char)19;
        if(text.length() % 16 != 0){
            int pad = (16 - (text.length() % 16));
            String repeat = repeatChar((char)0, pad);
            text = text + repeat;
        }
        int pos = 0;
        String iv = randomKey();
        byte[] key = iv.getBytes();
        String rand = "";
        byte[] prand = xorBytes(rand.getBytes(), key);
        if(prand.length > 512){
            byte[] tmp2 = new byte[512];
            int h = 0;
            while(h < 512){
                tmp2[h] = prand[h];
                h++;
            }
            prand = tmp2;
        }
        int length = text.length();
        while(pos < length){
            String temp_str;
            byte[] hash;
            try{
                // Each block's keystream is a fresh digest of prand, which is rebuilt from the
                // previous ciphertext, so blocks must run in order.
                MessageDigest md =  MessageDigest.getInstance(AdRequest.unscramble("")); 
                hash = md.digest(prand);
            }catch(Exception e){
                String tmp = digestHex(prand);
                hash = hexToBytes(tmp);
            }
            if(pos+16 > length){
                temp_str = text.substring(pos);
            }else{
                temp_str = text.substring(pos, pos+16);
            }
            // getBytes uses the platform charset, so non-ASCII text can make a block longer than
            // 16 bytes, and xorBytes then repeats the hash.
            byte[] temp = temp_str.getBytes();
            byte[] ct = xorBytes(temp, hash);
            // output grows by one encrypted block per round, after the random prefix
            byte[] cipher = new byte[key.length+ct.length];
            System.arraycopy(key, 0, cipher, 0, key.length);
            System.arraycopy(ct, 0, cipher, key.length, ct.length);
            // The next state is this ciphertext followed by the old state, cut to 512 bytes.
            int l = ct.length+prand.length;
            byte[] tmp = new byte[l];
            System.arraycopy(ct, 0, tmp, 0, ct.length);
            System.arraycopy(prand, 0, tmp, ct.length, prand.length);
            if(tmp.length > 512){
                byte[] tmp2 = new byte[512];
                int h = 0; 
                while(h < 512){
                    tmp2[h] = tmp[h];
                    h++;
                }
                tmp = tmp2;
            }
            key = cipher; 

            prand = xorBytes(rand.getBytes(), tmp);
            pos += 16;
        }
        // For "hello" the 16 prefix bytes plus 16 ciphertext bytes make 44 Base64 characters with
        // padding kept.
        return Base64.encodeToString(key, Base64.NO_WRAP | Base64.URL_SAFE);
    }
    
    private static String repeatChar(char k, int s){
        String result = "";
        int i = 0;
        while(i < s){
            result = result + k;
            i++;
        }
        return result;
    }

    private static String toHex(byte[] cipher) throws Exception{
        StringBuilder hexString = new StringBuilder();
        for (byte b : cipher) {
            // Adding 256 forces three hex digits so the substring keeps a zero-padded pair: 0x0A
            // gives "10a", then "0a".
            hexString.append(Integer.toString((b & 0xff) + 256, 16).substring(1));
        }
        return hexString.toString();
    }
}
