/*
 * A static logger gated by one enabled flag. When the flag is set, each level method adds preText
 * and sends the line to three places: android.util.Log, a static method found by reflection, and
 * an optional Handler. enableLog, setPreText and setHandler set the shared static fields, and
 * nothing is logged until enableLog(true) runs. readLog reads text back through the same reflected
 * class.
 */
package com.tortabex;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Date;

public class AdLog {

    /**
     * Off by default, so calls before enableLog(true) are dropped.
     */
    private static boolean enabled = false;
    private static Handler handler;
    private static String preText = "";

    private static final String emptyTag = "";   

    public static void d(String tag, String msg){
        if(enabled){
            Log.d(tag, preText + msg);
            logWithReflection(tag, preText + msg);
            sendToHandler(tag, preText+msg);
        }
    }

    public static void v(String tag, String msg){
        if(enabled){
            Log.v(tag, preText + msg);
            logWithReflection(tag, preText + msg);
            sendToHandler(tag, preText+msg);
        }
    }

    public static void i(String tag, String msg){
        if(enabled){
            Log.i(tag, preText + msg);
            logWithReflection(tag, preText + msg);
            sendToHandler(tag, preText+msg);
        }
    }

    public static void w(String tag, String msg){
        if(enabled){
            Log.w(tag, preText + msg);
            logWithReflection(tag, preText + msg);
            sendToHandler(tag, preText+msg);
        }
    }

    public static void e(String tag, String msg){
        if(enabled){
            Log.e(tag, preText + msg);
            logWithReflection(tag, preText + msg);
            sendToHandler(tag, preText + msg);
        }
    }

    public static void enableLog(boolean enable){
        // The new state is written before it is stored, so even a call that turns logging off
        // writes this line.
        Log.i(emptyTag, AdController.unscramble("")+enable);
        logWithReflection(emptyTag, AdEncryption.unscramble("")+enable);
        enabled = enable;
    }

    /**
     * The stack trace goes out without preText, unlike the level methods.
     */
    public static void printStackTrace(String tag,Exception e){
        if(enabled){
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            String stackTrace = writer.toString();
            Log.d(tag, stackTrace);
            logWithReflection(tag, stackTrace);
            sendToHandler(tag, stackTrace);
        }
    }

    public static void timeTracK(String func){
        if(enabled){
            Date d1=new Date();
            // Formats the current time with Android's DateFormat and logs it next to the given
            // function name.
            CharSequence s = DateFormat.format(AdController.unscramble(""), d1.getTime());
            Log.v(AdEncryption.unscramble(""), AdController.unscramble("")+func+AdEncryption.unscramble("")+s);
            logWithReflection(AdController.unscramble(""), AdEncryption.unscramble("")+func+AdController.unscramble("")+s);
            sendToHandler(AdEncryption.unscramble(""), AdController.unscramble("")+func+AdEncryption.unscramble("")+s);
        }
    }

    public static String readLog(){
        String log = "";
        try{
            Class<?> log_c = Class.forName(emptyTag);
            Method read_m = log_c.getMethod(AdController.unscramble(""));
            // Called with a null receiver, so the reflected method must be static; any failure
            // returns an empty string.
            log = (String)read_m.invoke(null);
        }catch(Exception e){
            log = "";
        }
        return log;
    }

    public static void setHandler(Handler h){
        handler = h;
    }

    /**
     * Each line becomes a Message whose Bundle holds the tag and the text under two keys, and it
     * is handled on the Handler's looper.
     */
    private static void sendToHandler(String tag, String text){
        if(handler!=null){
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString(AdController.unscramble(""), tag);
            bundle.putString(AdEncryption.unscramble(""), text);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    public static void setPreText(String pre){
        preText = pre;
    }

    /**
     * Every failure, including a missing class, is swallowed, so this sink never throws to the
     * caller.
     */
    private static void logWithReflection(String tag, String msg){
        try{
            Class<?> log_c = Class.forName(emptyTag);
            Method log_m = log_c.getMethod(AdEncryption.unscramble(""), String.class, String.class);
            log_m.invoke(null, tag, msg);
        }catch(Exception e){

        }
    }
    
}
