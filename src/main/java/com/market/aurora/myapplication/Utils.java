package com.market.aurora.myapplication;

/**
 * Type of fields declared and never used (adminj, checkIn, recibosImpresion, CalipsoBlutoothHelper).
 */
public class Utils {
}
