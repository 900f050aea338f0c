/*
 * Checks five BlockTransform implementations that change a CipherState in place, reading and
 * writing all of its declared fields through reflection as int words. Each must change a random
 * state and must treat every bit position, or lane, as a separate copy of the same one-bit
 * function, so that no bit moves between lanes.
 */
package unnamed;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BitsliceRoundsTest {
    /**
     * filled and words walk this same array, so the field order is the same on the way in and out;
     * every field must be an int.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static CipherState filled(int[] words) throws Exception {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setInt(state, words[i]);
        }
        return state;
    }

    private static int[] words(CipherState state) throws Exception {
        int[] words = new int[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            words[i] = WORDS[i].getInt(state);
        }
        return words;
    }

    /**
     * Each lane run alone, with every word all ones or all zeros from that lane's bit, must give
     * the same bit that lane gave when all lanes ran together.
     */
    @Test
    public void eachRoundChangesTheStateAndTreatsEveryLaneAlike() throws Exception {
        List<Function<CipherState, BlockTransform>> rounds = Arrays.asList(
                BitsliceRound::new, BitsliceRound2::new, BitsliceStateRound::new, BitsliceTransform::new, StatePermutation::new);
        // A fixed seed gives the same random states on every run.
        Random random = new Random(14);
        for (Function<CipherState, BlockTransform> round : rounds) {
            int[] before = new int[WORDS.length];
            for (int i = 0; i < before.length; i++) {
                before[i] = random.nextInt();
            }
            CipherState state = filled(before);
            // Both byte blocks are zero; the test looks only at the state afterwards.
            round.apply(state).transform(new byte[16], new byte[16]);
            int[] after = words(state);
            assertFalse(Arrays.equals(before, after));

            for (int lane = 0; lane < 32; lane++) {
                int[] spread = new int[before.length];
                for (int i = 0; i < spread.length; i++) {
                    // Spreads the lane's bit over a whole word: for a word 0b0100 and lane 2,
                    // (word >>> 2) & 1 is 1 and its negation is -1, all ones, while a 0 bit stays
                    // 0.
                    spread[i] = -(before[i] >>> lane & 1);
                }
                CipherState alone = filled(spread);
                round.apply(alone).transform(new byte[16], new byte[16]);
                int[] result = words(alone);
                for (int i = 0; i < result.length; i++) {
                    assertTrue(result[i] == 0 || result[i] == -1);
                    assertEquals(after[i] >>> lane & 1, result[i] & 1);
                }
            }
        }
    }
}
