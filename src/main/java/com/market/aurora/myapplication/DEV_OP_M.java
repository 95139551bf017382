package com.market.aurora.myapplication;

/**
 * Returns ("DEVOLUCIONES") of a client's previous order: the RECO_OP_M screen with DEV_OP_P as the
 * line screen. Procesa moves the return from ORD_TP_M/ORD_TP_D into DEV_OP_M/DEV_OP_D, where
 * Sincronizar picks it up.
 */
public class DEV_OP_M extends RECO_OP_M {
    {
        pantallaProducto = DEV_OP_P.class;
    }
}
