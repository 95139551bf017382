/*
 * Declares an empty class with no fields or methods.
 */
package com.market.aurora.myapplication;

public class vendedorj {}
