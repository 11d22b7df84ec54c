/*
 * Holds four stateless Comparator classes that order Integer or String values ascending or
 * descending, for handing to a sort call.
 */
package com.brinotia.wooparoohelper.util;

import java.util.Comparator;

public class ArrayListCompare {
    // Ascending integer
    public static class IntegerAscCompare implements Comparator<Integer> {
        public int compare(Integer object1, Integer object2) {
            // Relational tests are used instead of subtraction, so a pair like Integer.MIN_VALUE
            // and 1 cannot overflow into the wrong sign. Unboxing throws NullPointerException if
            // either argument is null.
            return (object1 < object2) ? -1 : (object1 > object2) ? 1:0 ;
        }
    }
    // Descending integer
    public static class IntegerDescCompare implements Comparator<Integer> {
        public int compare(Integer object1, Integer object2) {
            return (object1 > object2) ? -1 : (object1 < object2) ? 1:0 ;
        }
    }

    // Ascending string
    public static class StringAscCompare implements Comparator<String> {
        public int compare(String object1, String object2) {
            return object1.compareTo(object2);
        }
    }
    // Descending string
    public static class StringDescCompare implements Comparator<String> {
        public int compare(String object1, String object2) {
            // Swapping the arguments reverses natural order. For example, compare("a", "b") is
            // positive, so "b" sorts first.
            return object2.compareTo(object1);
        }
    }
}
