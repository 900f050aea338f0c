/*
 * Evaluates a fixed, straight-line network of AND, OR, XOR and AND-NOT operations over numbered
 * words held in a shared CipherState object, overwriting many of those words in place. Every
 * operator is bitwise, so each bit position of every result depends only on the same bit position
 * of its operands, and one call evaluates the same boolean function in every bit lane at once. The
 * CipherState handed to the constructor is the only thing transform reads or writes. Several words
 * are first read with the values they had on entry and then replaced further down, so the
 * statements must run in exactly this order, and the caller must fill the words this method reads
 * before calling transform.
 */
package unnamed;

/**
 * Keeps no data of its own beyond the CipherState reference, so two instances built over the same
 * CipherState work on the same words, and running one changes what the other reads next.
 */
final class BitsliceRound2 implements BlockTransform {

	/**
	 * Assigned only in the constructor; every statement in transform dereferences it, so it must
	 * refer to a CipherState whose words already hold their input values.
	 */
	private CipherState state;

	/**
	 * Stores the reference as given, with no copy and no null check; a null state is accepted here
	 * and fails with a NullPointerException only at the first field access in transform.
	 */
	BitsliceRound2(CipherState state) {
		this.state = state;
	}

	// Bitsliced boolean network over the shared state words; the buffers are not touched here.
	@Override
	public final void transform(byte[] input, byte[] output) {
		// Java evaluates the whole right-hand side before it assigns, so the old w1 is used here;
		// after this line and the next, w1 holds w1 ^ w2 ^ w3 of the incoming values, e.g. lane
		// bits 1,1,1 give 1 and 1,1,0 give 0.
		state.w1 = state.w2 ^ state.w1;
		state.w1 = state.w1 ^ state.w3;
		// XOR-folding into a word that was not cleared first makes the result depend on that
		// word's incoming value; the same fold pattern recurs for w10, w13, w18, w19, w27, w41 and
		// many later words.
		state.w60 = state.w1 ^ state.w60;
		state.w5 = state.w3 & state.w5;
		state.w5 = state.w6 ^ state.w5;
		// w6 is reused as scratch from here on and loses its incoming value, so any new use of the
		// incoming w6 has to be placed above this line.
		state.w6 = state.w7 ^ state.w8;
		state.w1 = state.w6 ^ state.w9;
		// Together with the next line, w2 becomes (w9 | w6) ^ w6, which equals w9 & ~w6: a lane
		// with w9=1, w6=0 gives 1, and a lane with w9=1, w6=1 gives 0.
		state.w2 = state.w9 | state.w6;
		state.w2 = state.w6 ^ state.w2;
		state.w10 = state.w2 ^ state.w10;
		// w9 | w6 is formed again because w2 was overwritten in between; with the next line w2
		// becomes (w9 | w6) with the w11 bits cleared, so w9=0, w6=1, w11=1 gives 0.
		state.w2 = state.w9 | state.w6;
		state.w2 = state.w2 &~ state.w11;
		state.w2 = state.w12 ^ state.w2;
		state.w13 = state.w2 ^ state.w13;
		// a &~ b parses as a & (~b) and keeps the bits of a where b is 0; with w7 = 1100 and w9 =
		// 1010 in four lanes, w2 becomes 0100.
		state.w2 = state.w7 &~ state.w9;
		state.w2 = state.w8 ^ state.w2;
		state.w2 = state.w11 | state.w2;
		state.w2 = state.w14 ^ state.w2;
		state.w2 = state.w15 | state.w2;
		state.w2 = state.w10 ^ state.w2;
		// The value folded into w10 above has already been merged into w2 on the previous line, so
		// w10 can be reused as scratch here without losing it.
		state.w10 = state.w7 ^ state.w16;
		state.w10 = state.w10 & state.w3;
		state.w10 = state.w17 ^ state.w10;
		state.w10 = state.w11 &~ state.w10;
		state.w10 = state.w5 ^ state.w10;
		state.w18 = state.w10 ^ state.w18;
		state.w19 = state.w18 ^ state.w19;
		// w19 has just absorbed w18, and w18 is reused at once; each of these statements reads the
		// word the one before it wrote, so they cannot be reordered.
		state.w18 = state.w19 &~ state.w20;
		state.w10 = state.w20 | state.w19;
		state.w17 = state.w8 & state.w7;
		state.w14 = state.w17 & state.w11;
		state.w14 = state.w21 ^ state.w14;
		state.w14 = state.w14 &~ state.w15;
		state.w22 = state.w17 ^ state.w22;
		state.w23 = state.w22 ^ state.w23;
		state.w23 = state.w15 | state.w23;
		state.w22 = state.w17 &~ state.w9;
		state.w22 = state.w6 ^ state.w22;
		state.w22 = state.w11 | state.w22;
		state.w22 = state.w1 ^ state.w22;
		state.w24 = state.w22 ^ state.w24;
		// w25 is read here with its incoming value; it is replaced much later by a fold, and only
		// the replaced w25 takes part in the w25/w8 split.
		state.w24 = state.w24 | state.w25;
		state.w24 = state.w26 ^ state.w24;
		state.w27 = state.w24 ^ state.w27;
		state.w24 = state.w20 &~ state.w27;
		state.w26 = state.w19 &~ state.w27;
		state.w22 = state.w9 | state.w17;
		state.w22 = state.w28 ^ state.w22;
		// With the next line, w28 becomes w17 ^ (w17 & ~w9), which equals w17 & w9: w17=1, w9=0
		// gives 1 ^ 1 = 0.
		state.w28 = state.w17 &~ state.w9;
		state.w28 = state.w17 ^ state.w28;
		state.w6 = state.w28 &~ state.w11;
		state.w6 = state.w29 ^ state.w6;
		state.w14 = state.w6 ^ state.w14;
		state.w14 = state.w14 | state.w25;
		state.w14 = state.w2 ^ state.w14;
		state.w41 = state.w14 ^ state.w41;
		// The freshly folded w41 is now combined with w43, w110 and w131 into a block of small
		// functions of those four words, starting with w14 = w43 & w41.
		state.w14 = state.w43 & state.w41;
		// With the next two lines, w2 = w41 ^ (w43 & ~w41 & w131): a lane with w41=0, w43=1,
		// w131=1 gives 1, and any lane with w41=1 also gives 1 because the masked term is then 0.
		state.w2 = state.w43 &~ state.w41;
		state.w2 = state.w2 & state.w131;
		state.w2 = state.w41 ^ state.w2;
		state.w30 = state.w41 ^ state.w30;
		state.w6 = state.w41 &~ state.w110;
		state.w29 = state.w43 & state.w6;
		state.w6 = state.w43 & state.w6;
		state.w6 = state.w41 ^ state.w6;
		state.w111 = state.w6 ^ state.w111;
		state.w6 = state.w6 &~ state.w131;
		state.w6 = state.w41 ^ state.w6;
		state.w21 = state.w110 &~ state.w41;
		state.w12 = state.w43 & state.w21;
		state.w12 = state.w21 ^ state.w12;
		state.w12 = state.w12 &~ state.w131;
		state.w21 = state.w43 & state.w21;
		state.w21 = state.w131 &~ state.w21;
		state.w21 = state.w30 ^ state.w21;
		// The earlier w30 (w41 folded into the incoming w30) was already consumed into w21 on the
		// line above, so w30 can now be reused for w110 | w41.
		state.w30 = state.w110 | state.w41;
		state.w4 = state.w43 &~ state.w30;
		state.w14 = state.w30 ^ state.w14;
		state.w14 = state.w131 &~ state.w14;
		state.w49 = state.w30 &~ state.w41;
		state.w49 = state.w43 &~ state.w49;
		state.w49 = state.w30 ^ state.w49;
		state.w30 = state.w110 & state.w41;
		state.w72 = state.w30 ^ state.w43;
		state.w72 = state.w131 | state.w72;
		state.w31 = state.w41 &~ state.w30;
		state.w33 = state.w43 &~ state.w31;
		state.w34 = state.w33 & state.w131;
		state.w33 = state.w131 | state.w33;
		state.w33 = state.w35 ^ state.w33;
		state.w31 = state.w43 &~ state.w31;
		state.w31 = state.w30 ^ state.w31;
		state.w72 = state.w31 ^ state.w72;
		state.w63 = state.w30 ^ state.w63;
		state.w63 = state.w131 & state.w63;
		state.w63 = state.w35 ^ state.w63;
		// The incoming w35 has been consumed into w33 and w63 above, so w35 is free to be reused
		// for w110 ^ w41.
		state.w35 = state.w110 ^ state.w41;
		state.w36 = state.w43 &~ state.w35;
		state.w36 = state.w30 ^ state.w36;
		state.w14 = state.w36 ^ state.w14;
		state.w35 = state.w35 ^ state.w43;
		state.w34 = state.w35 ^ state.w34;
		state.w38 = state.w28 ^ state.w38;
		state.w38 = state.w15 | state.w38;
		state.w38 = state.w32 ^ state.w38;
		state.w38 = state.w38 &~ state.w25;
		state.w38 = state.w13 ^ state.w38;
		state.w39 = state.w38 ^ state.w39;
		// w17 still holds w8 & w7 from earlier, so this gives w8 & ~(w8 & w7), which is w8 & ~w7,
		// before it is OR-ed with w9.
		state.w17 = state.w8 &~ state.w17;
		state.w17 = state.w9 | state.w17;
		state.w17 = state.w40 ^ state.w17;
		state.w40 = state.w11 &~ state.w17;
		state.w40 = state.w1 ^ state.w40;
		state.w37 = state.w40 ^ state.w37;
		state.w17 = state.w17 &~ state.w11;
		state.w17 = state.w22 ^ state.w17;
		state.w23 = state.w17 ^ state.w23;
		state.w23 = state.w23 &~ state.w25;
		state.w23 = state.w37 ^ state.w23;
		state.w42 = state.w23 ^ state.w42;
		// After its fold, w42 is split against w45: w42 & ~w45 and w42 & w45, the latter with the
		// w44 bits cleared in the next copies.
		state.w23 = state.w42 &~ state.w45;
		state.w37 = state.w42 & state.w45;
		state.w17 = state.w37 &~ state.w44;
		state.w22 = state.w37 &~ state.w44;
		state.w40 = state.w42 & state.w45;
		// With the next line, w1 becomes (w42 & ~w45) ^ w45, which equals w42 | w45: w45=1 gives 0
		// ^ 1 = 1, and w45=0 gives w42.
		state.w1 = state.w42 &~ state.w45;
		state.w1 = state.w45 ^ state.w1;
		state.w38 = state.w42 & state.w45;
		state.w13 = state.w42 &~ state.w45;
		state.w32 = state.w46 &~ state.w7;
		state.w47 = state.w32 ^ state.w47;
		state.w47 = state.w47 &~ state.w11;
		state.w47 = state.w5 ^ state.w47;
		state.w48 = state.w47 ^ state.w48;
		state.w50 = state.w48 ^ state.w50;
		// In each OR-then-XOR pair here, lanes where w50 is 1 yield the complement of the XOR
		// partner, e.g. w29 becomes ~w2 there, and lanes where w50 is 0 yield the earlier word XOR
		// the partner.
		state.w29 = state.w50 | state.w29;
		state.w29 = state.w2 ^ state.w29;
		state.w49 = state.w50 | state.w49;
		state.w49 = state.w31 ^ state.w49;
		state.w12 = state.w50 | state.w12;
		state.w12 = state.w72 ^ state.w12;
		state.w51 = state.w50 ^ state.w51;
		// The words below are derived from the pair (w52, w50): w72 = w52 | w50, w31 = w52 & ~w50,
		// w5 = w52 & w50, w54 = w52 & ~w50, w61 = w50 & ~w52, w34 = w52 ^ w50; a lane with w52=1,
		// w50=0 gives w72=1, w31=1, w5=0.
		state.w72 = state.w52 | state.w50;
		state.w31 = state.w72 &~ state.w50;
		state.w2 = state.w53 &~ state.w31;
		state.w2 = state.w52 ^ state.w2;
		state.w48 = state.w53 &~ state.w72;
		state.w48 = state.w72 ^ state.w48;
		state.w47 = state.w53 &~ state.w72;
		state.w5 = state.w52 & state.w50;
		state.w28 = state.w53 & state.w5;
		state.w28 = state.w52 ^ state.w28;
		state.w35 = state.w53 & state.w5;
		state.w36 = state.w53 & state.w5;
		state.w36 = state.w50 ^ state.w36;
		state.w54 = state.w52 &~ state.w50;
		state.w47 = state.w54 ^ state.w47;
		state.w55 = state.w53 & state.w54;
		state.w56 = state.w54 ^ state.w53;
		state.w57 = state.w53 & state.w54;
		state.w57 = state.w50 ^ state.w57;
		state.w58 = state.w53 & state.w54;
		state.w59 = state.w53 & state.w54;
		state.w59 = state.w5 ^ state.w59;
		state.w54 = state.w53 & state.w54;
		state.w30 = state.w30 &~ state.w50;
		state.w30 = state.w4 ^ state.w30;
		state.w4 = state.w53 & state.w50;
		state.w4 = state.w5 ^ state.w4;
		state.w61 = state.w50 &~ state.w52;
		state.w55 = state.w61 ^ state.w55;
		state.w61 = state.w53 & state.w61;
		state.w14 = state.w50 | state.w14;
		state.w14 = state.w21 ^ state.w14;
		state.w21 = state.w53 & state.w50;
		state.w21 = state.w52 ^ state.w21;
		state.w111 = state.w111 &~ state.w50;
		state.w111 = state.w63 ^ state.w111;
		state.w33 = state.w33 &~ state.w50;
		state.w33 = state.w34 ^ state.w33;
		state.w34 = state.w52 ^ state.w50;
		state.w63 = state.w53 &~ state.w34;
		state.w61 = state.w34 ^ state.w61;
		state.w58 = state.w34 ^ state.w58;
		state.w34 = state.w53 &~ state.w34;
		state.w34 = state.w52 ^ state.w34;
		state.w6 = state.w6 &~ state.w50;
		state.w6 = state.w62 ^ state.w6;
		state.w64 = state.w32 ^ state.w64;
		state.w65 = state.w64 ^ state.w65;
		state.w66 = state.w65 ^ state.w66;
		// w67 is read with its incoming value here and in the fold into w71; it is replaced later
		// by folding in w29, and only that replaced value drives the later w67/w118 split.
		state.w66 = state.w67 &~ state.w66;
		state.w66 = state.w68 ^ state.w66;
		state.w69 = state.w66 ^ state.w69;
		// Equal values go into w66 and w68, and into w65 and w64, because each copy is later
		// combined with a different word (w105, w152, w10 and w152 respectively).
		state.w66 = state.w44 &~ state.w69;
		state.w68 = state.w44 &~ state.w69;
		state.w65 = state.w69 | state.w44;
		state.w64 = state.w69 | state.w44;
		state.w32 = state.w16 | state.w7;
		state.w32 = state.w7 ^ state.w32;
		state.w32 = state.w32 & state.w3;
		state.w32 = state.w70 ^ state.w32;
		state.w71 = state.w32 ^ state.w71;
		state.w71 = state.w67 &~ state.w71;
		state.w71 = state.w60 ^ state.w71;
		state.w73 = state.w71 ^ state.w73;
		// w75 is read with its incoming value; it is replaced by a fold later on and every use
		// after that sees the new value, so this statement cannot move below that fold.
		state.w74 = state.w74 &~ state.w75;
		state.w74 = state.w76 ^ state.w74;
		state.w77 = state.w74 ^ state.w77;
		state.w77 = state.w78 | state.w77;
		state.w77 = state.w79 ^ state.w77;
		state.w80 = state.w77 ^ state.w80;
		// With the next line, w81 = w82 ^ (w80 & w81): lanes where w80 is 0 give w82 and lanes
		// where w80 is 1 give w82 ^ w81; the steps that follow use the same form, and the &~
		// variant uses the complement of the second word in the w80=1 lanes.
		state.w81 = state.w80 & state.w81;
		state.w81 = state.w82 ^ state.w81;
		// w83 here is its incoming value; it is replaced by a fold further down, after which it is
		// combined with w9 and w25.
		state.w81 = state.w81 | state.w83;
		state.w82 = state.w80 & state.w84;
		state.w82 = state.w85 ^ state.w82;
		// w86 keeps its incoming value for every use until it is rebuilt from w153 and w87 further
		// down.
		state.w82 = state.w86 | state.w82;
		state.w87 = state.w80 & state.w87;
		state.w87 = state.w88 ^ state.w87;
		state.w89 = state.w80 &~ state.w89;
		state.w89 = state.w90 ^ state.w89;
		state.w91 = state.w80 & state.w91;
		state.w91 = state.w92 ^ state.w91;
		state.w91 = state.w91 | state.w83;
		state.w92 = state.w80 &~ state.w93;
		state.w92 = state.w94 ^ state.w92;
		state.w82 = state.w92 ^ state.w82;
		state.w84 = state.w80 & state.w84;
		state.w84 = state.w95 ^ state.w84;
		state.w84 = state.w86 | state.w84;
		state.w96 = state.w80 & state.w96;
		state.w96 = state.w97 ^ state.w96;
		state.w96 = state.w96 &~ state.w83;
		state.w98 = state.w80 &~ state.w98;
		state.w98 = state.w99 ^ state.w98;
		state.w81 = state.w98 ^ state.w81;
		state.w100 = state.w81 ^ state.w100;
		state.w81 = state.w45 & state.w100;
		state.w38 = state.w81 ^ state.w38;
		state.w38 = state.w44 | state.w38;
		state.w98 = state.w45 &~ state.w81;
		state.w98 = state.w42 &~ state.w98;
		state.w98 = state.w81 ^ state.w98;
		state.w99 = state.w42 & state.w81;
		state.w97 = state.w42 & state.w100;
		state.w95 = state.w97 &~ state.w44;
		state.w95 = state.w1 ^ state.w95;
		state.w97 = state.w44 | state.w97;
		// With the next line, w92 becomes (w45 & ~w100) ^ w42, so a lane with w45=1, w100=0, w42=1
		// gives 0.
		state.w92 = state.w45 &~ state.w100;
		state.w92 = state.w92 ^ state.w42;
		state.w22 = state.w92 ^ state.w22;
		state.w22 = state.w22 &~ state.w52;
		state.w94 = state.w100 &~ state.w45;
		state.w90 = state.w42 & state.w94;
		state.w90 = state.w81 ^ state.w90;
		state.w90 = state.w44 | state.w90;
		state.w90 = state.w98 ^ state.w90;
		state.w40 = state.w94 ^ state.w40;
		state.w98 = state.w40 &~ state.w44;
		state.w98 = state.w23 ^ state.w98;
		state.w98 = state.w98 &~ state.w52;
		state.w98 = state.w95 ^ state.w98;
		state.w40 = state.w44 &~ state.w40;
		state.w40 = state.w23 ^ state.w40;
		state.w40 = state.w52 | state.w40;
		state.w95 = state.w94 &~ state.w52;
		state.w94 = state.w94 | state.w44;
		// w81 = w100 | w45, and three lines down w88 = w81 & ~w45, which equals w100 & ~w45.
		state.w81 = state.w100 | state.w45;
		state.w88 = state.w81 ^ state.w42;
		state.w38 = state.w88 ^ state.w38;
		state.w88 = state.w81 &~ state.w45;
		state.w13 = state.w88 ^ state.w13;
		state.w85 = state.w13 | state.w44;
		state.w85 = state.w37 ^ state.w85;
		state.w85 = state.w85 &~ state.w52;
		state.w13 = state.w13 | state.w44;
		state.w13 = state.w92 ^ state.w13;
		state.w40 = state.w13 ^ state.w40;
		state.w13 = state.w42 &~ state.w81;
		state.w13 = state.w81 ^ state.w13;
		state.w13 = state.w44 &~ state.w13;
		state.w13 = state.w1 ^ state.w13;
		state.w95 = state.w13 ^ state.w95;
		state.w13 = state.w100 ^ state.w45;
		state.w1 = state.w42 & state.w13;
		state.w1 = state.w88 ^ state.w1;
		state.w94 = state.w1 ^ state.w94;
		state.w94 = state.w94 &~ state.w52;
		state.w94 = state.w90 ^ state.w94;
		state.w97 = state.w13 ^ state.w97;
		state.w22 = state.w97 ^ state.w22;
		state.w17 = state.w13 ^ state.w17;
		state.w17 = state.w52 | state.w17;
		state.w17 = state.w38 ^ state.w17;
		state.w99 = state.w13 ^ state.w99;
		state.w99 = state.w44 & state.w99;
		state.w99 = state.w23 ^ state.w99;
		state.w85 = state.w99 ^ state.w85;
		state.w101 = state.w80 & state.w101;
		state.w101 = state.w102 ^ state.w101;
		state.w84 = state.w101 ^ state.w84;
		state.w93 = state.w80 &~ state.w93;
		state.w93 = state.w103 ^ state.w93;
		state.w93 = state.w93 | state.w86;
		state.w104 = state.w80 &~ state.w104;
		state.w104 = state.w105 ^ state.w104;
		state.w104 = state.w104 &~ state.w83;
		state.w104 = state.w89 ^ state.w104;
		state.w106 = state.w104 ^ state.w106;
		state.w30 = state.w106 &~ state.w30;
		state.w30 = state.w33 ^ state.w30;
		state.w107 = state.w30 ^ state.w107;
		state.w29 = state.w29 & state.w106;
		state.w29 = state.w6 ^ state.w29;
		state.w67 = state.w29 ^ state.w67;
		state.w49 = state.w106 &~ state.w49;
		state.w49 = state.w14 ^ state.w49;
		state.w108 = state.w49 ^ state.w108;
		state.w111 = state.w106 &~ state.w111;
		state.w111 = state.w12 ^ state.w111;
		state.w8 = state.w111 ^ state.w8;
		state.w109 = state.w80 &~ state.w109;
		state.w109 = state.w112 ^ state.w109;
		state.w93 = state.w109 ^ state.w93;
		state.w109 = state.w113 & state.w93;
		state.w109 = state.w84 ^ state.w109;
		// Once w114 is folded, it masks a series of earlier results; for example w72 becomes w28 ^
		// (w72 & ~w114), which is w28 in lanes where w114 is 1 and w28 ^ w72 where it is 0.
		state.w114 = state.w109 ^ state.w114;
		state.w109 = state.w59 &~ state.w114;
		state.w109 = state.w34 ^ state.w109;
		state.w109 = state.w110 &~ state.w109;
		state.w34 = state.w2 &~ state.w114;
		state.w34 = state.w36 ^ state.w34;
		state.w72 = state.w72 &~ state.w114;
		state.w72 = state.w28 ^ state.w72;
		state.w72 = state.w110 &~ state.w72;
		state.w57 = state.w57 &~ state.w114;
		state.w57 = state.w2 ^ state.w57;
		state.w28 = state.w114 &~ state.w55;
		state.w28 = state.w5 ^ state.w28;
		state.w48 = state.w48 &~ state.w114;
		state.w48 = state.w50 ^ state.w48;
		state.w72 = state.w48 ^ state.w72;
		state.w72 = state.w115 | state.w72;
		state.w48 = state.w2 &~ state.w114;
		state.w48 = state.w59 ^ state.w48;
		state.w48 = state.w110 & state.w48;
		// With the next line, w21 = w56 ^ (w114 | w21), giving ~w56 wherever w114 is 1.
		state.w21 = state.w114 | state.w21;
		state.w21 = state.w56 ^ state.w21;
		state.w48 = state.w21 ^ state.w48;
		state.w72 = state.w48 ^ state.w72;
		state.w116 = state.w72 ^ state.w116;
		state.w85 = state.w85 &~ state.w114;
		state.w85 = state.w40 ^ state.w85;
		state.w25 = state.w85 ^ state.w25;
		// The words below are derived from the pair (w25, w8): w85 = w25 | w8, w72 = w25 & ~w8,
		// w48 = w8 & w25, w21 = w8 & ~w25, w56 = w25 & ~w8, w36 = w25 ^ w8, w112 = w8 & ~w25; a
		// lane with w25=1, w8=0 gives w85=1, w72=1, w48=0, w21=0, w56=1, w36=1, w112=0.
		state.w85 = state.w25 | state.w8;
		state.w72 = state.w85 &~ state.w8;
		state.w48 = state.w8 & state.w25;
		state.w21 = state.w8 &~ state.w48;
		state.w56 = state.w25 &~ state.w8;
		state.w36 = state.w25 ^ state.w8;
		state.w112 = state.w8 &~ state.w25;
		state.w58 = state.w58 &~ state.w114;
		state.w58 = state.w31 ^ state.w58;
		state.w31 = state.w114 | state.w61;
		state.w31 = state.w47 ^ state.w31;
		state.w31 = state.w110 &~ state.w31;
		state.w31 = state.w57 ^ state.w31;
		// With the next two lines, w98 becomes ((w114 | w98) ^ w22) ^ w86, using w86 as it was on
		// entry.
		state.w98 = state.w114 | state.w98;
		state.w98 = state.w22 ^ state.w98;
		state.w98 = state.w98 ^ state.w86;
		state.w22 = state.w114 &~ state.w52;
		state.w22 = state.w59 ^ state.w22;
		state.w22 = state.w110 & state.w22;
		state.w22 = state.w28 ^ state.w22;
		state.w22 = state.w115 | state.w22;
		state.w22 = state.w31 ^ state.w22;
		state.w46 = state.w22 ^ state.w46;
		state.w35 = state.w35 &~ state.w114;
		state.w35 = state.w54 ^ state.w35;
		state.w35 = state.w110 &~ state.w35;
		state.w35 = state.w34 ^ state.w35;
		state.w4 = state.w114 | state.w4;
		state.w4 = state.w55 ^ state.w4;
		state.w109 = state.w4 ^ state.w109;
		state.w94 = state.w114 &~ state.w94;
		state.w94 = state.w40 ^ state.w94;
		state.w117 = state.w94 ^ state.w117;
		state.w94 = state.w52 &~ state.w114;
		state.w94 = state.w51 ^ state.w94;
		state.w94 = state.w110 &~ state.w94;
		state.w95 = state.w95 &~ state.w114;
		state.w95 = state.w17 ^ state.w95;
		state.w118 = state.w95 ^ state.w118;
		state.w95 = state.w67 & state.w118;
		state.w17 = state.w67 & state.w118;
		state.w51 = state.w67 &~ state.w118;
		state.w40 = state.w67 & state.w118;
		// With the next line, w4 becomes (w67 & ~w118) ^ w118, which equals w67 | w118; w4 is
		// later cleared wherever w129 is 1.
		state.w4 = state.w67 &~ state.w118;
		state.w4 = state.w118 ^ state.w4;
		state.w55 = state.w67 & state.w118;
		state.w34 = state.w67 & state.w118;
		state.w2 = state.w114 | state.w2;
		state.w2 = state.w63 ^ state.w2;
		state.w94 = state.w2 ^ state.w94;
		state.w94 = state.w94 &~ state.w115;
		state.w94 = state.w35 ^ state.w94;
		state.w83 = state.w94 ^ state.w83;
		// Both w83 and w25 have been replaced by folds at this point, so this XOR combines their
		// new values, not the incoming ones.
		state.w94 = state.w83 ^ state.w25;
		state.w5 = state.w114 | state.w5;
		state.w5 = state.w61 ^ state.w5;
		state.w5 = state.w110 &~ state.w5;
		state.w5 = state.w58 ^ state.w5;
		state.w5 = state.w115 | state.w5;
		state.w5 = state.w109 ^ state.w5;
		// w113 is only read in this method; XOR with it flips w5 in every lane where w113 is 1.
		state.w5 = state.w5 ^ state.w113;
		state.w93 = state.w93 | state.w113;
		state.w93 = state.w84 ^ state.w93;
		state.w119 = state.w93 ^ state.w119;
		// With the next two lines, w93 = w119 ^ (w121 & ~(w120 | w119)): a lane with w119=1 always
		// gives 1, and a lane with w119=0, w120=0 gives w121.
		state.w93 = state.w120 | state.w119;
		state.w93 = state.w121 &~ state.w93;
		state.w93 = state.w119 ^ state.w93;
		// w84 = w119 & ~w120, so the next line's w119 & ~w84 equals w119 & w120.
		state.w84 = state.w119 &~ state.w120;
		state.w109 = state.w119 &~ state.w84;
		state.w58 = state.w122 | state.w109;
		state.w61 = state.w121 & state.w84;
		state.w61 = state.w84 ^ state.w61;
		state.w123 = state.w84 ^ state.w123;
		state.w123 = state.w123 &~ state.w122;
		// w124 is read here and below with its incoming value; it is overwritten with w120 ^ w119
		// further down, so those reads must stay above that point.
		state.w123 = state.w124 ^ state.w123;
		state.w123 = state.w43 & state.w123;
		state.w35 = state.w121 & state.w84;
		state.w125 = state.w84 ^ state.w125;
		state.w123 = state.w125 ^ state.w123;
		state.w123 = state.w123 &~ state.w41;
		state.w125 = state.w121 &~ state.w119;
		state.w126 = state.w119 ^ state.w126;
		state.w126 = state.w126 &~ state.w122;
		state.w126 = state.w119 ^ state.w126;
		state.w126 = state.w43 & state.w126;
		state.w126 = state.w93 ^ state.w126;
		state.w126 = state.w41 | state.w126;
		state.w93 = state.w119 &~ state.w122;
		state.w93 = state.w61 ^ state.w93;
		state.w93 = state.w43 & state.w93;
		state.w93 = state.w127 ^ state.w93;
		state.w93 = state.w41 | state.w93;
		state.w127 = state.w120 &~ state.w119;
		state.w2 = state.w121 &~ state.w127;
		state.w2 = state.w119 ^ state.w2;
		state.w2 = state.w122 | state.w2;
		state.w2 = state.w35 ^ state.w2;
		state.w2 = state.w43 & state.w2;
		state.w35 = state.w121 &~ state.w127;
		state.w35 = state.w35 &~ state.w122;
		state.w63 = state.w127 &~ state.w122;
		state.w127 = state.w121 & state.w127;
		state.w127 = state.w120 ^ state.w127;
		state.w127 = state.w127 & state.w122;
		state.w127 = state.w43 &~ state.w127;
		state.w54 = state.w120 & state.w119;
		state.w22 = state.w121 & state.w54;
		state.w22 = state.w119 ^ state.w22;
		state.w22 = state.w22 &~ state.w122;
		state.w22 = state.w61 ^ state.w22;
		state.w22 = state.w43 &~ state.w22;
		state.w54 = state.w54 ^ state.w121;
		state.w54 = state.w54 & state.w122;
		state.w54 = state.w124 ^ state.w54;
		state.w54 = state.w43 & state.w54;
		// From here, w58 = w124 ^ w121 and w61 = w58 ^ w122, so w61 is the XOR of w120, w119, w121
		// and w122, e.g. 1,1,1,0 gives 1.
		state.w124 = state.w120 ^ state.w119;
		state.w61 = state.w121 &~ state.w124;
		state.w61 = state.w109 ^ state.w61;
		state.w58 = state.w61 ^ state.w58;
		state.w54 = state.w58 ^ state.w54;
		state.w58 = state.w124 ^ state.w121;
		state.w61 = state.w58 ^ state.w122;
		state.w127 = state.w61 ^ state.w127;
		state.w126 = state.w127 ^ state.w126;
		state.w129 = state.w126 ^ state.w129;
		state.w4 = state.w4 &~ state.w129;
		state.w126 = state.w129 & state.w67;
		state.w125 = state.w124 ^ state.w125;
		state.w35 = state.w125 ^ state.w35;
		state.w22 = state.w35 ^ state.w22;
		state.w93 = state.w22 ^ state.w93;
		state.w130 = state.w93 ^ state.w130;
		// The words below are derived from the pair (w130, w108): w93 = xor, w22 = or, w35 and
		// w125 = w130 & ~w108, w127 = and, w61 = w108 & ~w130; a lane with w130=1, w108=0 gives
		// w93=1, w22=1, w35=1, w125=1, w127=0, w61=0.
		state.w93 = state.w130 ^ state.w108;
		state.w22 = state.w130 | state.w108;
		state.w35 = state.w22 &~ state.w108;
		state.w125 = state.w130 &~ state.w108;
		state.w127 = state.w108 & state.w130;
		state.w61 = state.w108 &~ state.w127;
		state.w109 = state.w121 & state.w124;
		state.w109 = state.w84 ^ state.w109;
		state.w63 = state.w109 ^ state.w63;
		state.w109 = state.w43 & state.w63;
		state.w109 = state.w63 ^ state.w109;
		state.w109 = state.w41 | state.w109;
		state.w109 = state.w54 ^ state.w109;
		state.w132 = state.w109 ^ state.w132;
		state.w94 = state.w94 &~ state.w132;
		state.w109 = state.w121 &~ state.w124;
		state.w109 = state.w124 ^ state.w109;
		state.w109 = state.w122 | state.w109;
		state.w109 = state.w58 ^ state.w109;
		state.w2 = state.w109 ^ state.w2;
		state.w123 = state.w2 ^ state.w123;
		state.w16 = state.w123 ^ state.w16;
		state.w133 = state.w80 &~ state.w133;
		state.w133 = state.w134 ^ state.w133;
		state.w96 = state.w133 ^ state.w96;
		state.w135 = state.w96 ^ state.w135;
		state.w136 = state.w135 | state.w136;
		state.w136 = state.w137 ^ state.w136;
		state.w136 = state.w73 &~ state.w136;
		// With the next line, w96 = w135 & ~(w19 & w135), which is w135 & ~w19.
		state.w137 = state.w19 & state.w135;
		state.w96 = state.w135 &~ state.w137;
		state.w133 = state.w20 | state.w96;
		state.w133 = state.w137 ^ state.w133;
		state.w134 = state.w27 | state.w133;
		state.w123 = state.w27 | state.w96;
		state.w10 = state.w96 ^ state.w10;
		state.w96 = state.w96 ^ state.w20;
		state.w2 = state.w20 | state.w137;
		state.w2 = state.w135 ^ state.w2;
		state.w18 = state.w137 ^ state.w18;
		state.w18 = state.w27 | state.w18;
		state.w18 = state.w2 ^ state.w18;
		// With the next two lines, w2 = ((w20 | w137) ^ w137) | w27, which is (w20 & ~w137) | w27.
		state.w2 = state.w20 | state.w137;
		state.w2 = state.w137 ^ state.w2;
		state.w2 = state.w27 | state.w2;
		state.w109 = state.w20 | state.w137;
		state.w58 = state.w138 & state.w135;
		state.w58 = state.w139 ^ state.w58;
		state.w58 = state.w73 &~ state.w58;
		state.w124 = state.w135 &~ state.w20;
		state.w54 = state.w27 | state.w124;
		state.w54 = state.w96 ^ state.w54;
		state.w138 = state.w138 &~ state.w135;
		state.w138 = state.w140 ^ state.w138;
		state.w136 = state.w138 ^ state.w136;
		state.w139 = state.w135 | state.w139;
		state.w139 = state.w141 ^ state.w139;
		state.w141 = state.w19 &~ state.w135;
		state.w142 = state.w135 | state.w142;
		state.w142 = state.w143 ^ state.w142;
		state.w58 = state.w142 ^ state.w58;
		state.w144 = state.w144 & state.w135;
		state.w144 = state.w140 ^ state.w144;
		state.w140 = state.w19 ^ state.w135;
		state.w109 = state.w140 ^ state.w109;
		state.w109 = state.w109 &~ state.w27;
		state.w142 = state.w140 &~ state.w20;
		state.w138 = state.w20 | state.w140;
		state.w138 = state.w141 ^ state.w138;
		state.w26 = state.w138 ^ state.w26;
		state.w138 = state.w140 &~ state.w20;
		state.w138 = state.w19 ^ state.w138;
		state.w145 = state.w145 &~ state.w135;
		state.w145 = state.w143 ^ state.w145;
		state.w145 = state.w73 & state.w145;
		state.w145 = state.w139 ^ state.w145;
		state.w139 = state.w27 &~ state.w145;
		state.w139 = state.w136 ^ state.w139;
		state.w11 = state.w139 ^ state.w11;
		state.w145 = state.w145 &~ state.w27;
		state.w145 = state.w136 ^ state.w145;
		state.w146 = state.w145 ^ state.w146;
		// w145, w136 and w139 all start as w146 | w107; w139 is then XOR-ed with w107, leaving
		// w146 & ~w107.
		state.w145 = state.w146 | state.w107;
		state.w136 = state.w146 | state.w107;
		state.w139 = state.w146 | state.w107;
		state.w139 = state.w107 ^ state.w139;
		state.w143 = state.w107 ^ state.w146;
		state.w147 = state.w147 &~ state.w135;
		state.w147 = state.w148 ^ state.w147;
		state.w147 = state.w73 & state.w147;
		state.w147 = state.w144 ^ state.w147;
		state.w144 = state.w27 | state.w147;
		state.w144 = state.w58 ^ state.w144;
		state.w149 = state.w144 ^ state.w149;
		// The words below are derived from the pair (w149, w129): w144 = w129 & ~w149, w148 = w129
		// & w149, w96 = w149 & ~w129, w63 = w129 | w149, w28 = xor, w59 = or; a lane with w149=1,
		// w129=0 gives w144=0, w148=0, w96=1, w63=1, w28=1, w59=1.
		state.w144 = state.w129 &~ state.w149;
		state.w148 = state.w129 &~ state.w144;
		state.w141 = state.w149 & state.w129;
		state.w96 = state.w149 &~ state.w129;
		state.w63 = state.w129 | state.w96;
		state.w84 = state.w96 & state.w116;
		state.w31 = state.w96 & state.w116;
		state.w28 = state.w149 ^ state.w129;
		state.w59 = state.w149 | state.w129;
		state.w57 = state.w116 &~ state.w59;
		state.w47 = state.w116 &~ state.w59;
		state.w111 = state.w59 & state.w116;
		state.w147 = state.w147 & state.w27;
		state.w147 = state.w58 ^ state.w147;
		state.w150 = state.w147 ^ state.w150;
		state.w147 = state.w135 &~ state.w20;
		state.w147 = state.w140 ^ state.w147;
		state.w2 = state.w147 ^ state.w2;
		state.w147 = state.w135 &~ state.w19;
		state.w58 = state.w147 &~ state.w20;
		state.w58 = state.w137 ^ state.w58;
		state.w12 = state.w147 &~ state.w20;
		state.w12 = state.w147 ^ state.w12;
		state.w109 = state.w12 ^ state.w109;
		state.w147 = state.w147 &~ state.w20;
		state.w147 = state.w140 ^ state.w147;
		state.w134 = state.w147 ^ state.w134;
		state.w147 = state.w135 &~ state.w20;
		state.w147 = state.w137 ^ state.w147;
		state.w147 = state.w147 &~ state.w27;
		// w137 is overwritten with w135 | w19, so the later w137 &~ w135 gives w19 & ~w135.
		state.w137 = state.w135 | state.w19;
		state.w147 = state.w137 ^ state.w147;
		state.w140 = state.w137 &~ state.w20;
		state.w140 = state.w137 ^ state.w140;
		state.w140 = state.w27 & state.w140;
		state.w140 = state.w124 ^ state.w140;
		state.w124 = state.w20 | state.w137;
		state.w124 = state.w137 ^ state.w124;
		state.w12 = state.w27 | state.w124;
		state.w12 = state.w133 ^ state.w12;
		state.w123 = state.w124 ^ state.w123;
		state.w133 = state.w124 & state.w27;
		state.w49 = state.w137 &~ state.w135;
		state.w24 = state.w49 ^ state.w24;
		state.w133 = state.w49 ^ state.w133;
		state.w49 = state.w27 | state.w49;
		state.w49 = state.w124 ^ state.w49;
		state.w142 = state.w137 ^ state.w142;
		state.w142 = state.w27 | state.w142;
		state.w142 = state.w10 ^ state.w142;
		state.w151 = state.w80 &~ state.w151;
		state.w151 = state.w152 ^ state.w151;
		state.w91 = state.w151 ^ state.w91;
		state.w75 = state.w91 ^ state.w75;
		// With the next line, w91 = (w19 & ~w75) ^ w75, which equals w19 | w75, using the new w75.
		state.w91 = state.w19 &~ state.w75;
		state.w91 = state.w75 ^ state.w91;
		state.w151 = state.w75 &~ state.w69;
		state.w152 = state.w75 ^ state.w69;
		// The words below split the new w75 against w44, w69 and w45; w10 = w75 & ~w44 and w14 =
		// w44 & w75 are their first parts.
		state.w10 = state.w75 &~ state.w44;
		state.w137 = state.w10 &~ state.w69;
		state.w65 = state.w10 ^ state.w65;
		state.w65 = state.w45 &~ state.w65;
		state.w10 = state.w75 &~ state.w39;
		state.w124 = state.w69 | state.w75;
		state.w14 = state.w44 & state.w75;
		state.w29 = state.w14 &~ state.w69;
		state.w137 = state.w14 ^ state.w137;
		state.w137 = state.w45 | state.w137;
		state.w124 = state.w14 ^ state.w124;
		state.w124 = state.w124 ^ state.w45;
		state.w6 = state.w75 &~ state.w14;
		state.w30 = state.w69 | state.w6;
		state.w33 = state.w30 &~ state.w45;
		state.w30 = state.w30 | state.w45;
		state.w151 = state.w6 ^ state.w151;
		state.w104 = state.w14 &~ state.w45;
		state.w89 = state.w75 &~ state.w45;
		state.w105 = state.w44 &~ state.w75;
		state.w101 = state.w105 &~ state.w69;
		state.w102 = state.w105 &~ state.w69;
		state.w102 = state.w75 ^ state.w102;
		state.w102 = state.w45 & state.w102;
		state.w102 = state.w6 ^ state.w102;
		state.w66 = state.w105 ^ state.w66;
		state.w66 = state.w66 &~ state.w45;
		state.w105 = state.w44 | state.w75;
		state.w101 = state.w105 ^ state.w101;
		state.w89 = state.w101 ^ state.w89;
		state.w101 = state.w69 | state.w105;
		state.w101 = state.w14 ^ state.w101;
		state.w101 = state.w101 | state.w45;
		state.w101 = state.w105 ^ state.w101;
		state.w105 = state.w69 | state.w105;
		state.w65 = state.w105 ^ state.w65;
		state.w104 = state.w105 ^ state.w104;
		state.w105 = state.w105 | state.w45;
		state.w14 = state.w75 &~ state.w69;
		state.w99 = state.w14 &~ state.w45;
		state.w99 = state.w152 ^ state.w99;
		// w152 is rebuilt as w44 ^ w75, and later XOR-ed with w69 to give w44 ^ w75 ^ w69.
		state.w152 = state.w44 ^ state.w75;
		state.w23 = state.w69 | state.w152;
		state.w23 = state.w23 | state.w45;
		state.w13 = state.w69 | state.w152;
		state.w13 = state.w75 ^ state.w13;
		state.w23 = state.w13 ^ state.w23;
		state.w68 = state.w152 ^ state.w68;
		state.w105 = state.w68 ^ state.w105;
		state.w68 = state.w152 &~ state.w69;
		state.w68 = state.w45 & state.w68;
		state.w68 = state.w14 ^ state.w68;
		state.w64 = state.w152 ^ state.w64;
		state.w66 = state.w64 ^ state.w66;
		state.w29 = state.w152 ^ state.w29;
		state.w137 = state.w29 ^ state.w137;
		state.w152 = state.w152 ^ state.w69;
		state.w33 = state.w152 ^ state.w33;
		// The operands are in the reverse order from the other w80 steps: w153 keeps only the
		// lanes where w80 is 0, so after the next line the lanes where w80 is 1 hold w103.
		state.w153 = state.w153 &~ state.w80;
		state.w153 = state.w103 ^ state.w153;
		// This is the last read of the incoming w86; the next line turns w86 into w87 ^ (w153 &
		// ~w86).
		state.w86 = state.w153 &~ state.w86;
		state.w86 = state.w87 ^ state.w86;
		state.w87 = state.w113 & state.w86;
		state.w87 = state.w82 ^ state.w87;
		state.w154 = state.w87 ^ state.w154;
		state.w142 = state.w154 | state.w142;
		state.w142 = state.w24 ^ state.w142;
		state.w49 = state.w49 &~ state.w154;
		state.w49 = state.w133 ^ state.w49;
		state.w49 = state.w155 &~ state.w49;
		state.w133 = state.w19 & state.w154;
		state.w24 = state.w133 &~ state.w39;
		// With the next two lines, w87 = w154 | w75 and w103 = w154 & ~w75.
		state.w87 = state.w154 | state.w75;
		state.w153 = state.w87 | state.w39;
		state.w103 = state.w87 &~ state.w75;
		state.w152 = state.w19 &~ state.w103;
		state.w29 = state.w19 &~ state.w103;
		state.w103 = state.w19 &~ state.w103;
		state.w103 = state.w75 ^ state.w103;
		state.w103 = state.w103 &~ state.w39;
		state.w64 = state.w19 &~ state.w87;
		state.w64 = state.w39 | state.w64;
		state.w14 = state.w75 & state.w154;
		state.w29 = state.w14 ^ state.w29;
		state.w13 = state.w29 &~ state.w39;
		state.w38 = state.w75 &~ state.w14;
		state.w97 = state.w19 & state.w14;
		state.w97 = state.w14 ^ state.w97;
		state.w153 = state.w97 ^ state.w153;
		state.w123 = state.w123 &~ state.w154;
		state.w123 = state.w54 ^ state.w123;
		state.w123 = state.w155 &~ state.w123;
		state.w123 = state.w142 ^ state.w123;
		// w15 was read with its incoming value at the start of the method and is replaced here;
		// the following AND uses the new w15 with w85, which holds w25 | w8 at this point.
		state.w15 = state.w123 ^ state.w15;
		state.w123 = state.w15 & state.w85;
		state.w138 = state.w138 &~ state.w154;
		state.w138 = state.w140 ^ state.w138;
		state.w138 = state.w155 &~ state.w138;
		state.w140 = state.w154 &~ state.w75;
		state.w142 = state.w19 & state.w140;
		state.w142 = state.w14 ^ state.w142;
		state.w24 = state.w142 ^ state.w24;
		state.w24 = state.w156 & state.w24;
		state.w24 = state.w153 ^ state.w24;
		state.w24 = state.w24 &~ state.w157;
		state.w142 = state.w156 & state.w142;
		state.w153 = state.w19 & state.w140;
		state.w153 = state.w87 ^ state.w153;
		state.w153 = state.w153 | state.w39;
		state.w153 = state.w91 ^ state.w153;
		state.w153 = state.w156 &~ state.w153;
		state.w58 = state.w154 | state.w58;
		state.w58 = state.w2 ^ state.w58;
		state.w138 = state.w58 ^ state.w138;
		state.w158 = state.w138 ^ state.w158;
		// w58 and w138 both become w107 & ~(w130 ^ w158); with the next two lines w2 = (w158 &
		// ~w130) ^ w130, which equals w158 | w130.
		state.w138 = state.w130 ^ state.w158;
		state.w58 = state.w107 &~ state.w138;
		state.w138 = state.w107 &~ state.w138;
		state.w2 = state.w158 &~ state.w130;
		state.w2 = state.w130 ^ state.w2;
		state.w91 = state.w19 &~ state.w154;
		state.w91 = state.w14 ^ state.w91;
		state.w13 = state.w91 ^ state.w13;
		state.w13 = state.w156 &~ state.w13;
		state.w91 = state.w19 &~ state.w154;
		state.w91 = state.w75 ^ state.w91;
		state.w91 = state.w91 &~ state.w39;
		state.w91 = state.w29 ^ state.w91;
		state.w91 = state.w156 & state.w91;
		state.w29 = state.w75 &~ state.w154;
		state.w14 = state.w19 & state.w29;
		state.w14 = state.w154 ^ state.w14;
		state.w14 = state.w14 | state.w39;
		state.w87 = state.w29 ^ state.w19;
		state.w54 = state.w39 & state.w87;
		state.w54 = state.w133 ^ state.w54;
		state.w54 = state.w156 & state.w54;
		state.w133 = state.w87 &~ state.w39;
		state.w10 = state.w87 ^ state.w10;
		state.w91 = state.w10 ^ state.w91;
		state.w91 = state.w91 &~ state.w157;
		state.w29 = state.w19 & state.w29;
		state.w14 = state.w29 ^ state.w14;
		state.w14 = state.w156 & state.w14;
		state.w29 = state.w154 ^ state.w75;
		state.w10 = state.w19 &~ state.w29;
		state.w10 = state.w140 ^ state.w10;
		state.w10 = state.w39 & state.w10;
		state.w10 = state.w97 ^ state.w10;
		state.w10 = state.w156 &~ state.w10;
		state.w133 = state.w29 ^ state.w133;
		state.w54 = state.w133 ^ state.w54;
		state.w54 = state.w54 | state.w157;
		state.w133 = state.w29 ^ state.w39;
		state.w13 = state.w133 ^ state.w13;
		state.w91 = state.w13 ^ state.w91;
		// w9 was read with its incoming value in the opening steps and is replaced here; every
		// later use combines the new w9 with w25, w83, w8 and w15.
		state.w9 = state.w91 ^ state.w9;
		state.w91 = state.w9 | state.w25;
		state.w91 = state.w91 &~ state.w15;
		state.w13 = state.w25 &~ state.w9;
		state.w123 = state.w13 ^ state.w123;
		state.w123 = state.w11 &~ state.w123;
		// With the next lines, w13 = ((w9 | w25) ^ w85) & w15, where w85 is w25 | w8, so a lane
		// with w9=1, w25=0, w8=0, w15=1 gives 1.
		state.w13 = state.w9 | state.w25;
		state.w13 = state.w85 ^ state.w13;
		state.w133 = state.w13 & state.w15;
		state.w13 = state.w13 & state.w15;
		state.w97 = state.w9 | state.w25;
		state.w97 = state.w48 ^ state.w97;
		state.w140 = state.w15 &~ state.w97;
		state.w36 = state.w9 | state.w36;
		state.w36 = state.w25 ^ state.w36;
		// With the next line, w90 = (w83 & ~w9) ^ w83, which equals w83 & w9: w83=1, w9=1 gives 0
		// ^ 1 = 1.
		state.w90 = state.w83 &~ state.w9;
		state.w90 = state.w83 ^ state.w90;
		state.w1 = state.w90 &~ state.w25;
		state.w88 = state.w90 &~ state.w132;
		state.w81 = state.w85 &~ state.w9;
		state.w81 = state.w72 ^ state.w81;
		state.w13 = state.w81 ^ state.w13;
		state.w13 = state.w11 &~ state.w13;
		// With the next line, w81 = (w9 | w83) ^ w83, which is w9 & ~w83.
		state.w81 = state.w9 | state.w83;
		state.w81 = state.w83 ^ state.w81;
		state.w92 = state.w81 & state.w25;
		state.w81 = state.w81 & state.w25;
		state.w37 = state.w9 | state.w21;
		state.w77 = state.w15 | state.w37;
		state.w77 = state.w97 ^ state.w77;
		state.w123 = state.w77 ^ state.w123;
		state.w133 = state.w37 ^ state.w133;
		state.w133 = state.w11 &~ state.w133;
		state.w21 = state.w9 | state.w21;
		state.w21 = state.w85 ^ state.w21;
		state.w140 = state.w21 ^ state.w140;
		state.w37 = state.w25 &~ state.w9;
		state.w37 = state.w112 ^ state.w37;
		state.w37 = state.w37 &~ state.w15;
		state.w37 = state.w21 ^ state.w37;
		state.w37 = state.w11 & state.w37;
		state.w77 = state.w56 &~ state.w9;
		state.w77 = state.w8 ^ state.w77;
		state.w91 = state.w77 ^ state.w91;
		state.w13 = state.w91 ^ state.w13;
		state.w91 = state.w56 &~ state.w9;
		state.w97 = state.w9 | state.w83;
		state.w97 = state.w25 &~ state.w97;
		state.w97 = state.w132 | state.w97;
		state.w79 = state.w9 | state.w85;
		state.w78 = state.w9 | state.w72;
		state.w78 = state.w48 ^ state.w78;
		state.w78 = state.w15 &~ state.w78;
		state.w78 = state.w79 ^ state.w78;
		state.w37 = state.w78 ^ state.w37;
		// w85 is reused here as (w25 | w8) ^ w9 restricted to w15 lanes; its earlier value has
		// already gone into w13, w81 and w79.
		state.w85 = state.w85 ^ state.w9;
		state.w85 = state.w85 & state.w15;
		state.w78 = state.w9 | state.w72;
		state.w78 = state.w72 ^ state.w78;
		state.w85 = state.w78 ^ state.w85;
		state.w85 = state.w11 & state.w85;
		state.w79 = state.w78 &~ state.w15;
		state.w79 = state.w21 ^ state.w79;
		state.w133 = state.w79 ^ state.w133;
		state.w56 = state.w56 &~ state.w9;
		state.w56 = state.w48 ^ state.w56;
		state.w48 = state.w15 &~ state.w56;
		state.w48 = state.w36 ^ state.w48;
		state.w36 = state.w9 | state.w8;
		state.w36 = state.w15 &~ state.w36;
		state.w36 = state.w77 ^ state.w36;
		state.w85 = state.w36 ^ state.w85;
		state.w36 = state.w9 | state.w83;
		state.w77 = state.w15 &~ state.w9;
		state.w77 = state.w91 ^ state.w77;
		state.w77 = state.w11 &~ state.w77;
		state.w77 = state.w48 ^ state.w77;
		state.w48 = state.w83 ^ state.w9;
		state.w1 = state.w48 ^ state.w1;
		state.w1 = state.w132 | state.w1;
		state.w72 = state.w72 ^ state.w9;
		state.w72 = state.w72 & state.w15;
		state.w72 = state.w78 ^ state.w72;
		state.w72 = state.w11 &~ state.w72;
		state.w72 = state.w140 ^ state.w72;
		state.w140 = state.w112 ^ state.w9;
		state.w140 = state.w15 &~ state.w140;
		state.w140 = state.w56 ^ state.w140;
		state.w140 = state.w11 & state.w140;
		state.w112 = state.w112 &~ state.w9;
		state.w112 = state.w25 ^ state.w112;
		state.w112 = state.w15 &~ state.w112;
		state.w140 = state.w112 ^ state.w140;
		state.w112 = state.w83 &~ state.w9;
		state.w112 = state.w25 | state.w112;
		state.w112 = state.w48 ^ state.w112;
		state.w112 = state.w132 | state.w112;
		state.w152 = state.w29 ^ state.w152;
		state.w64 = state.w152 ^ state.w64;
		state.w153 = state.w64 ^ state.w153;
		state.w64 = state.w39 & state.w29;
		state.w64 = state.w87 ^ state.w64;
		state.w14 = state.w64 ^ state.w14;
		state.w54 = state.w14 ^ state.w54;
		// Once w159 is folded, it is combined with w130, w22, w127, w125 and w93, and the results
		// are masked by w5, w149 and w117.
		state.w159 = state.w54 ^ state.w159;
		state.w54 = state.w22 &~ state.w159;
		state.w14 = state.w22 &~ state.w159;
		state.w14 = state.w35 ^ state.w14;
		state.w64 = state.w5 & state.w14;
		state.w87 = state.w127 &~ state.w159;
		state.w87 = state.w5 & state.w87;
		state.w152 = state.w125 &~ state.w159;
		state.w152 = state.w61 ^ state.w152;
		state.w152 = state.w149 &~ state.w152;
		// With the next two lines, w56 = ((w159 | w130) ^ w108) & w5, so lanes where w5 is 0 give
		// 0.
		state.w56 = state.w159 | state.w130;
		state.w56 = state.w108 ^ state.w56;
		state.w56 = state.w5 & state.w56;
		state.w78 = state.w130 &~ state.w159;
		state.w78 = state.w108 ^ state.w78;
		state.w91 = state.w130 &~ state.w159;
		state.w91 = state.w22 ^ state.w91;
		state.w91 = state.w5 & state.w91;
		state.w79 = state.w130 &~ state.w159;
		state.w79 = state.w35 ^ state.w79;
		state.w91 = state.w79 ^ state.w91;
		state.w91 = state.w149 &~ state.w91;
		state.w79 = state.w159 | state.w127;
		state.w21 = state.w5 &~ state.w79;
		state.w74 = state.w125 ^ state.w159;
		state.w87 = state.w74 ^ state.w87;
		state.w74 = state.w22 &~ state.w159;
		state.w74 = state.w130 ^ state.w74;
		state.w74 = state.w74 | state.w5;
		state.w74 = state.w78 ^ state.w74;
		state.w76 = state.w93 ^ state.w159;
		state.w76 = state.w5 & state.w76;
		state.w76 = state.w54 ^ state.w76;
		state.w76 = state.w149 &~ state.w76;
		state.w76 = state.w74 ^ state.w76;
		state.w74 = state.w159 | state.w93;
		state.w74 = state.w5 & state.w74;
		state.w74 = state.w14 ^ state.w74;
		state.w152 = state.w74 ^ state.w152;
		state.w74 = state.w130 &~ state.w159;
		state.w74 = state.w93 ^ state.w74;
		state.w74 = state.w5 &~ state.w74;
		state.w125 = state.w125 &~ state.w159;
		state.w125 = state.w22 ^ state.w125;
		state.w22 = state.w159 | state.w130;
		state.w22 = state.w127 ^ state.w22;
		state.w22 = state.w22 | state.w5;
		state.w22 = state.w79 ^ state.w22;
		state.w22 = state.w149 & state.w22;
		state.w22 = state.w87 ^ state.w22;
		// Clears w22 in every lane where w117 is 1, then keeps the complement of w22 in the
		// others.
		state.w22 = state.w117 &~ state.w22;
		state.w35 = state.w159 | state.w35;
		state.w35 = state.w127 ^ state.w35;
		state.w64 = state.w35 ^ state.w64;
		state.w35 = state.w61 ^ state.w159;
		state.w87 = state.w5 & state.w35;
		state.w87 = state.w78 ^ state.w87;
		state.w78 = state.w35 ^ state.w5;
		state.w91 = state.w78 ^ state.w91;
		state.w22 = state.w91 ^ state.w22;
		state.w22 = state.w22 ^ state.w156;
		state.w35 = state.w5 &~ state.w35;
		state.w35 = state.w125 ^ state.w35;
		state.w35 = state.w149 & state.w35;
		state.w35 = state.w61 ^ state.w35;
		state.w35 = state.w117 &~ state.w35;
		state.w61 = state.w130 &~ state.w159;
		state.w61 = state.w130 ^ state.w61;
		state.w74 = state.w61 ^ state.w74;
		state.w74 = state.w149 &~ state.w74;
		state.w74 = state.w64 ^ state.w74;
		state.w35 = state.w74 ^ state.w35;
		// w115 was read with its incoming value as a mask above and is replaced here, so those
		// earlier uses must stay above this fold.
		state.w115 = state.w35 ^ state.w115;
		state.w35 = state.w159 | state.w108;
		state.w35 = state.w127 ^ state.w35;
		state.w56 = state.w35 ^ state.w56;
		state.w56 = state.w149 &~ state.w56;
		state.w56 = state.w87 ^ state.w56;
		state.w56 = state.w56 & state.w117;
		state.w56 = state.w76 ^ state.w56;
		// w43 kept its incoming value through every earlier use with w41 and is replaced only
		// here, so no use of the incoming w43 may move below this line.
		state.w43 = state.w56 ^ state.w43;
		state.w56 = state.w159 | state.w130;
		state.w21 = state.w56 ^ state.w21;
		state.w93 = state.w93 &~ state.w159;
		state.w93 = state.w149 & state.w93;
		state.w93 = state.w21 ^ state.w93;
		state.w93 = state.w117 & state.w93;
		state.w93 = state.w152 ^ state.w93;
		state.w160 = state.w93 ^ state.w160;
		state.w29 = state.w19 & state.w29;
		state.w29 = state.w38 ^ state.w29;
		state.w142 = state.w29 ^ state.w142;
		state.w142 = state.w157 | state.w142;
		state.w142 = state.w153 ^ state.w142;
		state.w161 = state.w142 ^ state.w161;
		// With the next lines, w142 = w161 | w107 and w153 = (w146 | w142) ^ w107.
		state.w142 = state.w161 | state.w107;
		state.w153 = state.w146 | state.w142;
		state.w153 = state.w107 ^ state.w153;
		// With the next line, w29 = (w146 | w161) ^ w161, which is w146 & ~w161: w146=1, w161=0
		// gives 1, and w146=1, w161=1 gives 0.
		state.w29 = state.w146 | state.w161;
		state.w29 = state.w161 ^ state.w29;
		state.w38 = state.w161 &~ state.w146;
	}
}
