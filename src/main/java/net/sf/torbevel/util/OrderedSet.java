package net.sf.torbevel.util;

import java.util.LinkedHashSet;

/**
 * Set that iterates its elements in the order they were first added.
 */
public class OrderedSet extends LinkedHashSet
{
}
