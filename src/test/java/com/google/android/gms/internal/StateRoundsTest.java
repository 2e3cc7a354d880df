/*
 * Checks three constructors, re, rg and rk, each turned into a Function from qq to qs whose zzb
 * call is run. The helpers read and write every non-static long field of qq by reflection, so a
 * state is a long[] and round runs one zzb call from such an array and reads the fields back. The
 * tests require that a call changes the state, repeats exactly, leaves its byte arrays untouched,
 * treats each bit position separately, and keeps three stated relations between fields.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

/** The state rounds re, rg and rk over the shared qq state. */
public class StateRoundsTest {

    private static final List<Function<qq, qs>> ROUNDS = Arrays.asList(re::new, rg::new, rk::new);

    private static List<Field> fields() {
        List<Field> list = new ArrayList<Field>();
        // get, state and randoms all index through fields(), so one array position names the same
        // field in each of them.
        for (Field f : qq.class.getDeclaredFields())
            if (f.getType() == long.class && !Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                list.add(f);
            }
        return list;
    }

    private static long[] get(qq q) throws Exception {
        List<Field> fs = fields();
        long[] v = new long[fs.size()];
        for (int i = 0; i < v.length; i++)
            v[i] = fs.get(i).getLong(q);
        return v;
    }

    private static qq state(long[] v) throws Exception {
        qq q = new qq();
        List<Field> fs = fields();
        for (int i = 0; i < v.length; i++)
            fs.get(i).setLong(q, v[i]);
        return q;
    }

    private static long[] randoms(Random r) {
        long[] v = new long[fields().size()];
        for (int i = 0; i < v.length; i++)
            v[i] = r.nextLong();
        return v;
    }

    private static long[] round(Function<qq, qs> make, long[] v) throws Exception {
        qq q = state(v);
        // Zeroed 16-byte arrays are passed; since the first test compares this with a call on
        // random 32-byte arrays, equal results also show the arrays do not steer the fields.
        make.apply(q).zzb(new byte[16], new byte[16]);
        return get(q);
    }

    @Test
    public void eachRoundAdvancesTheSharedStateAndLeavesTheArraysAlone() throws Exception {
        // A fixed seed makes every run draw the same states, so a failure repeats.
        Random r = new Random(20);
        for (Function<qq, qs> make : ROUNDS) {
            long[] before = randoms(r);
            qq q = state(before);
            byte[] input = new byte[32], output = new byte[32];
            r.nextBytes(input);
            r.nextBytes(output);
            byte[] in0 = input.clone(), out0 = output.clone();
            make.apply(q).zzb(input, output);
            assertArrayEquals(in0, input);
            assertArrayEquals(out0, output);
            long[] after = get(q);
            // Passes only if at least one field changed.
            assertFalse(Arrays.equals(before, after));
            // A fixed round: the same state gives the same result.
            assertArrayEquals(after, round(make, before));
        }
    }

    @Test
    public void eachRoundWorksBitByBit() throws Exception {
        Random r = new Random(8);
        for (Function<qq, qs> make : ROUNDS) {
            long[] a = randoms(r), b = randoms(r), mix = new long[a.length];
            long m = r.nextLong();
            for (int i = 0; i < a.length; i++)
                mix[i] = (a[i] & m) | (b[i] & ~m);
            long[] ra = round(make, a), rb = round(make, b), rm = round(make, mix);
            for (int i = 0; i < a.length; i++)
                assertEquals(fields().get(i).getName(), (ra[i] & m) | (rb[i] & ~m), rm[i]);
        }
    }

    @Test
    public void relationsTheCommentsState() throws Exception {
        Random r = new Random(3);
        // re: the last lines leave aL reduced to ab & ~T and cb = T & ~ab.
        qq q = state(randoms(r));
        // Null arrays are passed, so these calls only succeed if zzb neither reads nor writes
        // them.
        new re(q).zzb(null, null);
        assertEquals(q.ab & ~q.T, q.aL);
        assertEquals(q.T & ~q.ab, q.cb);
        // rg: "The last assignments leave bV = aT ^ (B | J) and bA = bV | af."
        q = state(randoms(r));
        new rg(q).zzb(null, null);
        assertEquals(q.aT ^ (q.B | q.J), q.bV);
        assertEquals(q.bV | q.af, q.bA);
        // rk: "bE is not written in this call"; the last lines leave cv = e ^ (A & ~cz).
        q = state(randoms(r));
        // Saved before the call so the check can compare against the old value.
        long bE = q.bE;
        new rk(q).zzb(null, null);
        assertEquals(bE, q.bE);
        assertEquals(q.e ^ (q.A & ~q.cz), q.cv);
    }
}
