/*
 * configConn is a CONF_SYS subclass that adds no members of its own.
 */
package com.market.aurora.myapplication;

public class configConn extends CONF_SYS {
}
