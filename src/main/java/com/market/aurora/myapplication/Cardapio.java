/*
 * An empty type that adds no members and only declares itself Serializable.
 */
package com.market.aurora.myapplication;

import java.io.Serializable;

public class Cardapio implements Serializable {

}
