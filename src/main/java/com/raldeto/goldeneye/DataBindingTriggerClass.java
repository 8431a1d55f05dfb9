/*
 * Declares an empty public class with no declared members at all.
 */
package com.raldeto.goldeneye;

public class DataBindingTriggerClass {
}
