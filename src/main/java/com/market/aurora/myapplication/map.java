package com.market.aurora.myapplication;

/**
 * Tipo del campo gps1, declarado y nunca usado (CLIENTE_NUEVO, CLI_NUEVO).
 */
public class map {
}
