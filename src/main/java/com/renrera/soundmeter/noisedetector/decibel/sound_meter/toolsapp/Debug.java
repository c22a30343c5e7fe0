/*
 * Writes a caught exception's trace to standard error; nothing else is logged or rethrown.
 */
package com.renrera.soundmeter.noisedetector.decibel.sound_meter.toolsapp;

public class Debug {

    /*Print a caught exception's stack trace*/
    public static void PrintException(Exception e) {
        e.printStackTrace();
    }
}
