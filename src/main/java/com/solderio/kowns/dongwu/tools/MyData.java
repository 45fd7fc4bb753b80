/*
 * Random draws for the games: distinctRandoms gives n different numbers from 0 to max - 1 in
 * random order, and shuffle puts a list in random order.
 */
package com.solderio.kowns.dongwu.tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyData {
    public static int[] distinctRandoms(int n, int max) {
        List<Integer> all = new ArrayList<>();
        for (int i = 0; i < max; i++) {
            all.add(i);
        }
        Collections.shuffle(all);
        int[] result = new int[n];
        for (int i = 0; i < n; i++) {
            result[i] = all.get(i);
        }
        return result;
    }

    public static void shuffle(List<?> list) {
        Collections.shuffle(list);
    }
}
