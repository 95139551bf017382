package com.market.aurora.myapplication;

/**
 * Tipo de campos declarados y nunca usados (adminj, checkIn, recibosImpresion, CalipsoBlutoothHelper).
 */
public class Utils {
}
