package com.market.aurora.myapplication;

/**
 * Order screen for prices that include tax (CONFIG imp_inc other than "0"): ORD_OP_MM opening the
 * _INCLUIDO product and resume screens.
 */
public class ORD_OP_M_INCLUIDO extends ORD_OP_MM {
    {
        pantallaProducto = ORD_OP_P_INCLUIDO.class;
        pantallaResumen = ORD_OP_RESUME_INCLUIDO.class;
    }
}
