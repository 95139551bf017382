package com.market.aurora.myapplication;

/**
 * Type of the field gps1, declared and never used (CLIENTE_NUEVO, CLI_NUEVO).
 */
public class map {
}
