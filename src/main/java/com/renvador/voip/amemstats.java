package com.renvador.voip;

/** A module of the full app that is not in this project; the screens only declare fields of its type. */
public class amemstats {
}
