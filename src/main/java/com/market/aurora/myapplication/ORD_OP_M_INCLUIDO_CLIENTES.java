package com.market.aurora.myapplication;

/**
 * ORD_OP_M_INCLUIDO as started from the client user's menu (ORD_MENU_CLIENTES).
 */
public class ORD_OP_M_INCLUIDO_CLIENTES extends ORD_OP_M_INCLUIDO {
}
