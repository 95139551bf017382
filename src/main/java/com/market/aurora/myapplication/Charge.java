/*
 * An empty class with no fields, constructors or methods of its own.
 */
package com.market.aurora.myapplication;

public class Charge {

}
